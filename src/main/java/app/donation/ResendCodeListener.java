package app.donation;

import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.PhoneAuthProvider;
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
        PhoneAuthProvider auth = PhoneAuthProvider.getInstance();
        String phone = Phoneverify.getPhoneNumber(this.activity);
        TimeUnit seconds = TimeUnit.SECONDS;
        Phoneverify phoneverify = this.activity;
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = Phoneverify.getVerificationCallbacks(phoneverify);
        PhoneAuthProvider.ForceResendingToken resendToken = Phoneverify.getResendToken(this.activity);
        Preconditions.checkNotNull(phone);
        Preconditions.checkNotNull(phoneverify);
        Executor executor = TaskExecutors.MAIN_THREAD;
        Preconditions.checkNotNull(callbacks);
        // The phone number is the "+91" number set by SendCodeListener. The code is resent
        // with the stored token and a 60 second timeout, and the resend runnable is scheduled
        // 60000 ms later to match.
        auth.verifyPhoneNumber(phone, 60L, seconds, phoneverify, executor, callbacks, resendToken);
        Phoneverify.getHandler(this.activity).postDelayed(Phoneverify.getResendRunnable(this.activity), 60000);

    }

}
