/*
 * Checks the sign-up form on every click and passes the trimmed values to
 * SignUpFragment.startSignUp only when every check passes.
 */
package app.login;

import android.view.View;
import android.widget.EditText;

public class SignUpClickListener implements View.OnClickListener {
    /**
     * Passed back to startSignUp, which carries out the sign-up itself.
     */
    public final SignUpFragment fragment;
    public final EditText emailText;
    public final EditText passwordText;
    public final EditText confirmPasswordText;
    public final EditText nameText;
    public final EditText phoneText;

    public SignUpClickListener(SignUpFragment signUpFragment, EditText email, EditText password, EditText confirmPassword, EditText name, EditText phone) {
        this.fragment = signUpFragment;
        this.emailText = email;
        this.passwordText = password;
        this.confirmPasswordText = confirmPassword;
        this.nameText = name;
        this.phoneText = phone;
    }

    @Override
    public void onClick(View v) {
        // Fields are trimmed and checked in screen order, so at most one error shows per click.
        String name = this.nameText.getText().toString().trim();
        String email = this.emailText.getText().toString().trim();
        String password = this.passwordText.getText().toString().trim();
        String confirmPassword = this.confirmPasswordText.getText().toString().trim();
        String phone = this.phoneText.getText().toString().trim();
        // Because each value is trimmed first, a field holding only spaces counts as empty.
        if (name.equals("")) {
            this.nameText.setError("Name cannot be empty!");
        } else if (email.equals("")) {
            this.emailText.setError("Email cannot be empty!");
        } else if (password.equals("")) {
            this.passwordText.setError("Password cannot be blank!");
        } else if (!confirmPassword.equals(password)) {
            this.confirmPasswordText.setError("Passwords do not match!");
        } else if (phone.equals("")) {
            this.phoneText.setError("Phone cannot be empty!");
        } else {
            SignUpFragment.startSignUp(this.fragment, email, password, name, phone);
        }
    }
}
