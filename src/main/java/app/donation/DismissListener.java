/*
 * Dialog button handler used by DonateDataListener's error alert. It only dismisses the dialog, so
 * no cancel callback runs.
 */
package app.donation;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(DonateDataListener donateDataListener) {


    }


        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
