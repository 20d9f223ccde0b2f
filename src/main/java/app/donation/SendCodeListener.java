/*
 * Click handler that stores the typed number with a "+91" prefix in Phoneverify and then starts
 * verification. The number must be stored first, because verification reads it from there.
 */
package app.donation;

import android.view.View;

import com.belnotor.user.Phoneverify;

public class SendCodeListener implements View.OnClickListener {
    public final Phoneverify activity;

    public SendCodeListener(Phoneverify phoneverify) {
        this.activity = phoneverify;
    }

    @Override
    public void onClick(View view) {
        Phoneverify.setPhoneNumber(this.activity, new StringBuilder("+91").append(Phoneverify.getPhoneField(this.activity).getText().toString()).toString());
        Phoneverify.startPhoneVerification(this.activity);
    }
}
