/*
 * Retries an e-mail update on the Userinfo screen by replaying the click on its email button.
 */
package app.donation;

import android.view.View;

import com.belnotor.user.Userinfo;

public class RetryEmailClickListener implements View.OnClickListener {
    /**
     * Its activity field supplies the Userinfo screen.
     */
    public final EmailUpdateListener owner;

    public RetryEmailClickListener(EmailUpdateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Retry just clicks the email button again, which reruns its own handler.
        Userinfo.getEmailButton(owner.activity).performClick();
    }
}
