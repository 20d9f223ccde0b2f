package app.donation;

import android.view.View;

import com.belnotor.user.Phoneverify;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ResendCodeListener implements View.OnClickListener {
    public final Phoneverify activity;

    public ResendCodeListener(Phoneverify activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        c.d.b.b.w auth = c.d.b.b.w.a();
        String verId = Phoneverify.getVerificationId(this.activity);
        TimeUnit seconds = TimeUnit.SECONDS;
        Phoneverify phoneverify = this.activity;
        c.d.b.b.w.b_2 callbacks = Phoneverify.getVerificationCallbacks(phoneverify);
        c.d.b.b.w.a_2 resendToken = Phoneverify.getResendToken(this.activity);
        b.v.O.b(verId);
        b.v.O.b((Object) phoneverify);
        Executor executor = c.d.a.a.k.j.a;
        b.v.O.b(callbacks);
        // The verification id holds the "+91" number set by SendCodeListener. The code is resent
        // with the stored token and a 60 second timeout, and the resend runnable is scheduled
        // 60000 ms later to match.
        auth.a(verId, 60L, seconds, phoneverify, executor, callbacks, resendToken);
        Phoneverify.getHandler(this.activity).postDelayed(Phoneverify.getResendRunnable(this.activity), 60000);

    }

}
