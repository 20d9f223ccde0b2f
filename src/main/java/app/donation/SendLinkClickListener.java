/*
 * Reads the email field of the given dialog and asks FirebaseAuth to send a password-reset email
 * to that address. ResendLinkListener then reports the outcome and closes the dialog on success. A
 * blank entry, including one made only of spaces, gets a field error and nothing is sent.
 */
package app.donation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.belnotor.user.R;
import com.belnotor.user.Userinfo;

// Send a link to the email entered in the dialog.
public class SendLinkClickListener implements View.OnClickListener {
    public final Userinfo activity;
    public final Dialog dialog;
    public SendLinkClickListener(Userinfo activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        String email = ((EditText) dialog.findViewById(R.id.email_edittext)).getText().toString().trim();
        if (!email.equals("")) {
            FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(new ResendLinkListener(this, email));
        } else {
            ((EditText) dialog.findViewById(R.id.email_edittext))
                    .setError("Field cannot be blank.");
        }
    }
}
