/*
 * Receives the completion of the send started by DownloadUrlListener and reaches the activity
 * through parent.upload.uploader. On success it shows a "Sent" toast and opens MessageActivity. On
 * failure it shows the exception's localized message.
 */
package app.donation;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.belnotor.user.MessageActivity;

// Report whether the message was sent and open the message screen on success.
public class MessageSentListener implements OnCompleteListener<Void> {
    public final DownloadUrlListener parent;
    public MessageSentListener(DownloadUrlListener parent) {
        this.parent = parent;
    }
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Toast.makeText(parent.upload.uploader.activity, "Sent", Toast.LENGTH_LONG).show();
            // MessageActivity opens only after task.isSuccessful() is true.
            Intent i = new Intent(parent.upload.uploader.activity, MessageActivity.class);
            parent.upload.uploader.activity.startActivity(i);
        } else {
            // The failure branch only shows a toast, so the user stays on the current screen and
            // nothing is opened.
            Toast.makeText(
                    parent.upload.uploader.activity,
                    task.getException().getLocalizedMessage(),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }}
