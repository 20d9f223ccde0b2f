package app.donation;

import com.belnotor.user.Confirmation_Activity;

// Updates the upload progress message.
public class ProgressListener implements c.d.b.k.f<c.d.b.k.J.a_2> {
    public final UploadRunnable dialog;
    public ProgressListener(UploadRunnable dialog) {
        this.dialog = dialog;
    }
@Override
    public void a(c.d.b.k.J.a_2 snapshot) {
        double progress = snapshot.b;
        double total = snapshot.this$0.n;
        // This is a percentage as a float, so 512 of 2048 gives 25.0; the division is done in
        // double, so total 0 yields Infinity or NaN instead of throwing.
        Confirmation_Activity.uploadProgress = (float) ((100.0 * progress) / total);
        dialog.progressDialog.setMessage(((int) Confirmation_Activity.uploadProgress) + "% done");
    }}
