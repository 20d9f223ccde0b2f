package app.donation;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.belnotor.user.Phoneverify;

public class VerifyClickListener implements View.OnClickListener {
    public final Phoneverify activity;

    public VerifyClickListener(Phoneverify activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        c.d.b.b.p user = Phoneverify.getCurrentUser(this.activity);
        // Builds a credential from the stored number and the trimmed code, then passes it with the
        // current user to FirebaseAuth. PhoneVerifyCompleteListener handles the outcome.
        c.d.b.b.v credential = c.d.b.b.w.a(Phoneverify.getPhoneNumber(this.activity), Phoneverify.getCodeField(this.activity).getText().toString().trim());
        FirebaseAuth.getInstance(user.s()).a(user, credential).a(new PhoneVerifyCompleteListener(this));

    }


}
