/*
 * Calls cancel on the dialog it is handed, which also runs any cancel listener set on it, and
 * saves nothing.
 */
package app.donation;

import android.content.DialogInterface;

// Cancel the change phone dialog.
public class CancelPhoneListener implements DialogInterface.OnClickListener {
    public CancelPhoneListener(ChangePhoneClickListener parent) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }}
