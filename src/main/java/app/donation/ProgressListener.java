/*
 * Turns each upload progress snapshot into a percentage. The value is stored in
 * Confirmation_Activity.uploadProgress and shown on the UploadRunnable's progress dialog.
 */
package app.donation;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;
import com.belnotor.user.Confirmation_Activity;

// Updates the upload progress message.
public class ProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {
    public final UploadRunnable dialog;
    public ProgressListener(UploadRunnable dialog) {
        this.dialog = dialog;
    }
@Override
    public void onProgress(UploadTask.TaskSnapshot snapshot) {
        double progress = snapshot.getBytesTransferred();
        double total = snapshot.getTotalByteCount();
        // For example, 512 of 2048 bytes gives 25.0, shown as "25% done"; the int cast truncates,
        // so 99.9 shows as 99.
        Confirmation_Activity.uploadProgress = (float) ((100.0 * progress) / total);
        dialog.progressDialog.setMessage(((int) Confirmation_Activity.uploadProgress) + "% done");
    }}
