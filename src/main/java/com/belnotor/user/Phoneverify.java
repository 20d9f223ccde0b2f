/*
 * The number is typed without its "+91" prefix; SendCodeListener sets the full number, and
 * startPhoneVerification sends the code to it. PhoneVerifyHolder receives the outcome and switches
 * the screen to code entry. Every listener and runnable holds this activity and changes its views
 * and verification fields through the static accessors, so these fields are state shared by every
 * helper on the screen.
 */
package com.belnotor.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.donation.EnableButtonRunnable;
import app.donation.PhoneVerifyHolder;
import app.donation.ResetVerifyListener;
import app.donation.SendCodeListener;
import app.donation.VerifyClickListener;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/**
 * Verifies the user's phone number with a code sent to "+91" and the typed digits. The static
 * helpers give the listener classes access to its fields.
 */
public class Phoneverify extends AppCompatActivity {
    public EditText phoneField;
    public EditText codeField;
    public Button sendCodeButton;
    public Button verifyButton;
    public SendCodeListener sendCodeListener;
    /**
     * Bound to the main looper, so the delayed resend runnable runs on the UI thread and may touch
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PhoneVerifyHolder verificationCallbacks;
    /**
     * PhoneVerifyHolder posts it 60 s after a code is sent.
     */
    public EnableButtonRunnable resendRunnable;
    /** The "+91" number that the code goes to (SendCodeListener sets it). */
    public String phoneNumber;
    /** The verification id that the code was sent under (PhoneVerifyHolder sets it). */
    public String verificationId;
    /**
     * Stored together with verificationId when a code is sent; null before that.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phoneverify);
        phoneField = findViewById(R.id.phone_field);
        codeField = findViewById(R.id.code_field);
        sendCodeButton = findViewById(R.id.send_code_button);
        verifyButton = findViewById(R.id.verify_button);
        String phone = getIntent().getStringExtra("phone");
        // "+91" followed by ten digits leaves just the ten digits, and Splash's bare "+91" leaves
        // an empty field. A null extra, or a number without the prefix, is shown unchanged.
        if (phone != null && phone.startsWith("+91")) {
            phone = phone.substring(3);
        }
        phoneField.setText(phone);
        // The callbacks must exist before the EnableButtonRunnable is built, because it is built
        // around them.
        verificationCallbacks = new PhoneVerifyHolder(this);
        resendRunnable = new EnableButtonRunnable(verificationCallbacks);
        sendCodeListener = new SendCodeListener(this);
        sendCodeButton.setOnClickListener(sendCodeListener);
        verifyButton.setOnClickListener(new VerifyClickListener(this));
        findViewById(R.id.change_number_button).setOnClickListener(new ResetVerifyListener(this));
    }

    public static void startPhoneVerification(Phoneverify activity) {
        // Uses a 60-second timeout, delivers callbacks on the main thread and passes a null resend
        // token, so this call always asks for a fresh code. phoneNumber must already hold the full
        // number.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(activity.phoneNumber, 60L, TimeUnit.SECONDS, activity, TaskExecutors.MAIN_THREAD,
                activity.verificationCallbacks, null);
    }

    public static Button getSendCodeButton(Phoneverify activity) {
        return activity.sendCodeButton;
    }

    public static Button getVerifyButton(Phoneverify activity) {
        return activity.verifyButton;
    }

    public static EditText getPhoneField(Phoneverify activity) {
        return activity.phoneField;
    }

    public static EditText getCodeField(Phoneverify activity) {
        return activity.codeField;
    }

    /**
     * Ignores its argument and asks FirebaseAuth for the current user on every call, so the result
     * is null once no user is signed in.
     */
    public static FirebaseUser getCurrentUser(Phoneverify activity) {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    public static String getPhoneNumber(Phoneverify activity) {
        return activity.phoneNumber;
    }

    public static void setPhoneNumber(Phoneverify activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
    }

    public static String getVerificationId(Phoneverify activity) {
        return activity.verificationId;
    }

    public static Handler getHandler(Phoneverify activity) {
        return activity.handler;
    }

    public static Runnable getResendRunnable(Phoneverify activity) {
        return activity.resendRunnable;
    }

    public static PhoneAuthProvider.OnVerificationStateChangedCallbacks getVerificationCallbacks(Phoneverify activity) {
        return activity.verificationCallbacks;
    }

    /**
     * Null until onCodeSent has run.
     */
    public static PhoneAuthProvider.ForceResendingToken getResendToken(Phoneverify activity) {
        return activity.resendToken;
    }
}
