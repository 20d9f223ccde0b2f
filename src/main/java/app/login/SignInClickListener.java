/*
 * Checks the sign-in form on click and passes a non-blank email and password to the fragment's
 * sign-in call.
 */
package app.login;

import android.view.View;
import android.widget.EditText;

public class SignInClickListener implements View.OnClickListener {
    public final EditText emailText;
    public final EditText passwordText;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, EditText emailText, EditText passwordText) {
        this.fragment = signInFragment;
        this.emailText = emailText;
        this.passwordText = passwordText;
    }

    @Override
    public void onClick(View v) {
        String email = this.emailText.getText().toString().trim();
        String password = this.passwordText.getText().toString().trim();
        // Email is checked first, so only one field shows an error per click; both values are
        // trimmed, so spaces around the password are dropped before sign-in.
        if (email.equals("")) {
            this.emailText.setError("Email cannot be empty!");
        } else if (password.equals("")) {
            this.passwordText.setError("Password cannot be blank!");
        } else {
            SignInFragment.startSignIn(this.fragment, email, password);
        }
    }
}
