/*
 * Dialog button handler that cancels its dialog, so any cancel listener on that dialog runs before
 * it closes.
 */
package app.donation;

import android.content.DialogInterface;

import com.belnotor.user.DonateActivity;

public class DonateCancelListener implements DialogInterface.OnClickListener {


    public DonateCancelListener(DonateActivity donateActivity) {


    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
