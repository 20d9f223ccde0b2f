package app.donation;

import android.content.Intent;
import android.widget.Toast;

import com.belnotor.user.MessageActivity;

// Report whether the message was sent and open the message screen on success.
public class MessageSentListener implements c.d.a.a.k.d<Void> {
    public final DownloadUrlListener parent;
    public MessageSentListener(DownloadUrlListener parent) {
        this.parent = parent;
    }
    @Override
    public void a(c.d.a.a.k.h<Void> task) {
        if (task.e()) {
            Toast.makeText(parent.upload.uploader.activity, "Sent", Toast.LENGTH_LONG).show();
            // MessageActivity opens only after task.e() is true.
            Intent i = new Intent(parent.upload.uploader.activity, MessageActivity.class);
            parent.upload.uploader.activity.startActivity(i);
        } else {
            Toast.makeText(
                    parent.upload.uploader.activity,
                    task.a().getLocalizedMessage(),
                    Toast.LENGTH_LONG)
                    .show();
        }
    }}
