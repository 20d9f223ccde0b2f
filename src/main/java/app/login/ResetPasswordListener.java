package app.login;

import android.widget.Toast;

import com.belnotor.user.R;

/**
 * Handles the result of the password reset request started from the forgot-password dialog.
 */
public class ResetPasswordListener implements c.d.a.a.k.d<Void> {
    public final ForgotPasswordClickListener clickListener;
    public final String email;

    public ResetPasswordListener(ForgotPasswordClickListener onClickListener, String str) {
        this.clickListener = onClickListener;
        this.email = str;
    }

    @Override
    public void a(c.d.a.a.k.h<Void> task) {
        Toast toast;
        // On success the dialog closes. On failure it stays open so the user can retry.
        if (task.e()) {
            Toast.makeText(this.clickListener.login, "Link sent to " + this.email, 1).show();
            this.clickListener.dialog.dismiss();
            return;
        }
        // Falls back to unknown_error when the failure carries no exception or no message.
        if (task.a() == null || task.a().getLocalizedMessage() == null) {
            toast = Toast.makeText(this.clickListener.login, this.clickListener.login.getString(R.string.unknown_error), 1);
        } else {
            toast = Toast.makeText(this.clickListener.login, "" + task.a().getLocalizedMessage(), 1);
        }
        toast.show();
    }
}
