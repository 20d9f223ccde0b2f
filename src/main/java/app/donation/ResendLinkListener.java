/*
 * Reports the outcome of the password-reset email requested by SendLinkClickListener. On success,
 * a snackbar naming the address appears on the email button's parent view and the link dialog is
 * dismissed. On failure the dialog stays open and a toast shows the exception's localized message,
 * or the unknown-error string when there is none.
 */
package app.donation;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

// Shows whether the link was sent.
public class ResendLinkListener implements OnCompleteListener<Void> {public final SendLinkClickListener parent;public final String email;
    public ResendLinkListener(SendLinkClickListener parent, String email) {
        this.parent = parent;
        this.email = email;
    }
@Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
                Snackbar.make((View) Userinfo.getEmailButton(parent.activity).getParent(), "Link sent to " + email, Snackbar.LENGTH_LONG).show();
                // The dialog is dismissed only on success, so after a failure the user can correct
                // the address and send again.
                parent.dialog.dismiss();
            } else if (task.getException() != null && task.getException().getLocalizedMessage() != null) {
                Toast.makeText(
                        parent.activity,
                        "" + task.getException().getLocalizedMessage(),
                        Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(
                        parent.activity,
                        parent.activity.getString(R.string.unknown_error),
                        Toast.LENGTH_LONG)
                        .show();
            }
        }}
