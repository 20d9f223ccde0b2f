/*
 * Click handler that returns Phoneverify to its first step. It re-enables the send button,
 * relabels it "Send" and wires it back to the activity's sendCodeListener. It also makes the phone
 * field editable again and hides the verify row. Any pending resend runnable is removed from the
 * handler so that it cannot fire later.
 */
package app.donation;

import android.view.View;
import android.widget.LinearLayout;

import com.belnotor.user.Phoneverify;

public class ResetVerifyListener implements View.OnClickListener {

    public final Phoneverify activity;

    public ResetVerifyListener(Phoneverify activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Phoneverify.getSendCodeButton(this.activity).setEnabled(true);
        Phoneverify.getSendCodeButton(this.activity).setText("Send");
        Phoneverify.getSendCodeButton(this.activity).setOnClickListener(activity.sendCodeListener);
        Phoneverify.getPhoneField(this.activity).setEnabled(true);
        ((LinearLayout) Phoneverify.getVerifyButton(this.activity).getParent()).setVisibility(View.INVISIBLE);
        if (Phoneverify.getResendRunnable(this.activity) != null)
            Phoneverify.getHandler(this.activity).removeCallbacks(Phoneverify.getResendRunnable(this.activity));

    }

}
