/*
 * Handles the submit click in a forgot-password dialog: it reads the email field and rejects a
 * blank value; otherwise it asks Firebase Auth to send a reset email, and ResetPasswordListener
 * reports the outcome.
 */
package app.login;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.belnotor.user.R;
import com.belnotor.user.login.Login;

public class ForgotPasswordClickListener implements View.OnClickListener {
    public final Login login;
    public final Dialog dialog;

    public ForgotPasswordClickListener(Login login, Dialog dialog) {
        this.login = login;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Because of the trim, input made only of spaces counts as blank.
        String email = ((EditText) this.dialog.findViewById(R.id.email_edittext)).getText().toString().trim();
        if (email.equals("")) {
            ((EditText) this.dialog.findViewById(R.id.email_edittext)).setError("Field cannot be blank.");
        } else {
            FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(new ResetPasswordListener(this, email));
        }
    }
}
