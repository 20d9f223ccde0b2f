/*
 * Handles the three outcomes of a phone verification that Phoneverify starts, reading and writing
 * that activity's fields through its static helpers. A sent code switches the screen to code
 * entry, an instant verification attaches the credential to the signed-in user, and a failure is
 * shown as a message.
 */
package app.donation;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.belnotor.user.Phoneverify;

/**
 * The phone verification callbacks of Phoneverify: code sent, verified at once, or failed.
 */
public class PhoneVerifyHolder extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    /**
     * The screen that every callback changes; PhoneLinkCompleteListener is handed this holder and
     * reaches the screen through it.
     */
    public final Phoneverify activity;

    public PhoneVerifyHolder(Phoneverify activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        // The code is typed into the verify row; Send becomes a Resend that is enabled again by
        // the resend runnable 60 s later.
        activity.verificationId = verificationId;
        // The id and the token are stored on the activity, where getVerificationId and
        // getResendToken give them to other code after this callback returns.
        activity.resendToken = token;
        ((LinearLayout) Phoneverify.getVerifyButton(activity).getParent()).setVisibility(View.VISIBLE);
        Phoneverify.getPhoneField(activity).setEnabled(false);
        Phoneverify.getSendCodeButton(activity).setText("Resend");
        Phoneverify.getSendCodeButton(activity).setEnabled(false);
        Phoneverify.getSendCodeButton(activity).setOnClickListener(new ResendCodeListener(activity));
        Phoneverify.getHandler(activity).postDelayed(Phoneverify.getResendRunnable(activity), 60000);
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // Runs when the number is verified without a typed code; the credential replaces the
        // current user's phone number, and PhoneLinkCompleteListener handles the result.
        FirebaseAuth.getInstance().updatePhoneNumber(Phoneverify.getCurrentUser(activity), credential)
                .addOnCompleteListener(new PhoneLinkCompleteListener(this));
    }

    @Override
    public void onVerificationFailed(Exception e) {
        // The error text is anchored to the Send button, and the screen is otherwise left as it
        // was.
        Snackbar.make(Phoneverify.getSendCodeButton(activity), e.getLocalizedMessage(), Snackbar.LENGTH_LONG).show();
    }
}
