/*
 * Reports the result of a password-reset request in a toast on the Login activity held by the
 * click listener. On success it names the address and closes the dialog; on failure the dialog
 * stays open so the user can try again.
 */
package app.login;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.belnotor.user.R;

public class ResetPasswordListener implements OnCompleteListener<Void> {
    public final ForgotPasswordClickListener clickListener;
    public final String email;

    public ResetPasswordListener(ForgotPasswordClickListener onClickListener, String email) {
        this.clickListener = onClickListener;
        this.email = email;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Toast toast;
        if (task.isSuccessful()) {
            Toast.makeText(this.clickListener.login, "Link sent to " + this.email, Toast.LENGTH_LONG).show();
            this.clickListener.dialog.dismiss();
            return;
        }
        // Falls back to the generic unknown-error string when there is no exception or the
        // exception has no localized message.
        if (task.getException() == null || task.getException().getLocalizedMessage() == null) {
            toast = Toast.makeText(this.clickListener.login, this.clickListener.login.getString(R.string.unknown_error), Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(this.clickListener.login, "" + task.getException().getLocalizedMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
