package app.donation;

import android.content.DialogInterface;

import com.belnotor.user.Home;

 /**
  * Dialog button handler for Home that cancels its dialog, which runs any cancel listener before
  * the dialog closes.
  */
 public class HomeCancelListener implements DialogInterface.OnClickListener {


    public HomeCancelListener(Home home) {


    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
