package app.donation;

import android.view.View;

import com.belnotor.user.Userinfo;

public class RetryClickListener2 implements View.OnClickListener {
    public final EmailUpdateListener owner;

    public RetryClickListener2(EmailUpdateListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Retry just clicks the email button again, which reruns its own handler.
        Userinfo.getEmailButton(owner.activity).performClick();
    }
}
