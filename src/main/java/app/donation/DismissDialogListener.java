/*
 * Closes whichever dialog calls it, using dismiss, so no cancel listener runs, unlike the Cancel
 * listeners.
 */
package app.donation;

import android.content.DialogInterface;

// Dismiss the dialog.
public class DismissDialogListener implements DialogInterface.OnClickListener{
    public DismissDialogListener(EmailUpdateListener emailUpdateListener) {
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }}
