package app.donation;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import c.d.b.d.g_2;

import com.google.android.material.snackbar.Snackbar;
import com.belnotor.user.Home;
import com.belnotor.user.Phoneverify;
import com.belnotor.user.R;

/**
 * Same outcome handling as PhoneVerifyCompleteListener, but reached through PhoneVerifyHolder. On
 * failure it keeps the screen and shows the error or the generic text.
 */
public class PhoneLinkCompleteListener implements c.d.a.a.k.d<Void> {
    public final PhoneVerifyHolder listener;

    public PhoneLinkCompleteListener(PhoneVerifyHolder listener) {
        this.listener = listener;
    }

    @Override
    public void a(c.d.a.a.k.h<Void> task) {
        if (task.e()) {
            Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), "Verification successful.", 3000).show();
            ((LinearLayout) Phoneverify.getSendCodeButton(this.listener.activity).getParent()).setEnabled(false);
            ((LinearLayout) Phoneverify.getSendCodeButton(this.listener.activity).getParent()).setEnabled(false);
            // Saves the "+91" number held as the verification id under phone/value and marks it
            // "Verified".
            g_2 userRef = c.d.b.d.j.b().a("users").a(Phoneverify.getCurrentUser(this.listener.activity).o());
            userRef.a("phone").a("value").a((Object) Phoneverify.getVerificationId(this.listener.activity));
            userRef.a("phone").a("status").a((Object) "Verified");
            Activity activity = this.listener.activity;
            // Opens Home and finishes Phoneverify as soon as the writes are issued, without
            // waiting for them.
            activity.startActivity(new Intent(activity, Home.class).addFlags(268468224));
            this.listener.activity.finish();
        } else {
            (task.a() != null && task.a().getLocalizedMessage() != null ?
                    Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), task.a().getLocalizedMessage(), 3000) :
                    Snackbar.make(Phoneverify.getVerifyButton(this.listener.activity), this.listener.activity.getString(R.string.unknown_error), 3000)).show();
        }
    }
}
