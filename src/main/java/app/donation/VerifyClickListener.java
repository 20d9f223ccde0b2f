/*
 * Click handler for Phoneverify's verify step. It builds a phone credential from the stored
 * verification id and the trimmed code the user typed. It then asks FirebaseAuth, for the current
 * user's app, to update that user's phone number, and reports the result to
 * PhoneVerifyCompleteListener. A verification id must already exist from a sent code.
 */
package app.donation;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.belnotor.user.Phoneverify;

public class VerifyClickListener implements View.OnClickListener {
    public final Phoneverify activity;

    public VerifyClickListener(Phoneverify activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FirebaseUser user = Phoneverify.getCurrentUser(this.activity);
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(Phoneverify.getVerificationId(this.activity), Phoneverify.getCodeField(this.activity).getText().toString().trim());
        FirebaseAuth.getInstance(user.getApp()).updatePhoneNumber(user, credential).addOnCompleteListener(new PhoneVerifyCompleteListener(this));

    }


}
