/*
 * Stand-in for the PhoneAuthProvider. Its "SMS" is a line in the log:
 * Log.i("PhoneAuthStandIn", "SMS to <phone>: <6 digits> is your verification code").
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final Random random = new Random();
    // verification id -> {phone, code}
    private static final Map<String, String[]> sent = new HashMap<>();
    // phone -> code, for numbers whose code is "retrieved" at once (tests only)
    private static final Map<String, String> autoRetrieved = new HashMap<>();

    public static class ForceResendingToken {
    }

    /**
     * The SDK's callbacks also offer onCodeAutoRetrievalTimeOut, and its onVerificationFailed
     * takes a FirebaseException rather than any Exception.
     */
    public abstract static class OnVerificationStateChangedCallbacks {
        /** The code was sent; the credential needs this verification id. */
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        /** The code was retrieved without the user: here is the credential. */
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        /** The code could not be sent. */
        public abstract void onVerificationFailed(Exception e);
    }

    public static PhoneAuthProvider getInstance() {
        return new PhoneAuthProvider();
    }

    /** The credential for a verification id and the code the user typed. */
    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /**
     * For tests only; the app never calls it. A later verification of this number gets the
     * credential (with this code) in onVerificationCompleted instead of an SMS.
     */
    public static void setAutoRetrievedPhoneNumber(String phone, String code) {
        // The SDK offers this test hook on FirebaseAuthSettings as
        // setAutoRetrievedSmsCodeForPhoneNumber, not on PhoneAuthProvider.
        autoRetrieved.put(phone, code);
    }

    /** Sends a new 6-digit code to the phone (to the log). Timeout, activity, executor and old token are not used. */
    public void verifyPhoneNumber(String phone, long timeout, TimeUnit unit, Activity activity, Executor executor,
                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        Handler main = new Handler(Looper.getMainLooper());
        // The SDK validates the number on its server. Here only this local pattern decides, and
        // the failure is a plain Exception.
        if (phone == null || !phone.matches("\\+[0-9]{8,15}")) {
            main.post(() -> callbacks.onVerificationFailed(new Exception(
                    "The format of the phone number provided is incorrect: " + phone)));
            return;
        }
        String auto = autoRetrieved.get(phone);
        String code = auto != null ? auto : String.format("%06d", random.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        sent.put(verificationId, new String[] {phone, code});
        if (auto != null) {
            main.post(() -> callbacks.onVerificationCompleted(new PhoneAuthCredential(verificationId, code)));
            return;
        }
        Log.i("PhoneAuthStandIn", "SMS to " + phone + ": " + code + " is your verification code");
        ForceResendingToken newToken = new ForceResendingToken();
        main.post(() -> callbacks.onCodeSent(verificationId, newToken));
    }

    /** Used by FirebaseAuth: the phone the credential's code was sent to, or null when it does not match. */
    static String phoneFor(PhoneAuthCredential credential) {
        String[] entry = sent.get(credential.verificationId);
        return entry != null && entry[1].equals(credential.code) ? entry[0] : null;
    }
}
