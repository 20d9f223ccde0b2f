/*
 * Calls cancel on the dialog it is handed, which also runs any cancel listener set on it, and
 * saves nothing.
 */
package app.donation;

import android.content.DialogInterface;

// Cancel the email dialog.
public class CancelEmailListener implements DialogInterface.OnClickListener {
    public CancelEmailListener(ChangeEmailClickListener parent) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }}
