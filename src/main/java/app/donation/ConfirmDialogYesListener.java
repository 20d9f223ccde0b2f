/*
 * Yes-button handler for the "NotFound" alert that UploadRunnable shows when no image is selected.
 * It opens DonateActivity from the uploader's activity, then finishes that activity so back does
 * not return to it.
 */
package app.donation;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnotor.user.DonateActivity;

public class ConfirmDialogYesListener  implements DialogInterface.OnClickListener {
    public final UploadRunnable uploader;

    public ConfirmDialogYesListener(UploadRunnable uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.uploader.activity,DonateActivity.class);
        uploader.activity.startActivity(intent);
        uploader.activity.finish();
    }
}
