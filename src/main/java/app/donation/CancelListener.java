/*
 * Dialog button handler that cancels the dialog it belongs to, which runs any cancel listener set
 * on that dialog before it closes.
 */
package app.donation;

import android.content.DialogInterface;

import com.belnotor.user.DonateActivity;

public class CancelListener implements DialogInterface.OnClickListener {


    public CancelListener(DonateActivity donateActivity) {


    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
