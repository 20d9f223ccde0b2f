/*
 * Stand-in for the PhoneAuthProvider (obfuscated name c.d.b.b.w). Its "SMS" is a line in the log:
 * Log.i("PhoneAuthStandIn", "SMS to <phone>: <6 digits> is your verification code").
 */
package c.d.b.b;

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

public class w {
    private static final Random random = new Random();
    // verification id -> {phone, code}
    private static final Map<String, String[]> sent = new HashMap<>();
    // phone -> code, for numbers whose code is "retrieved" at once (tests only)
    private static final Map<String, String> autoRetrieved = new HashMap<>();

    /** The resend token (ForceResendingToken). */
    public static class a_2 {
    }

    /** The verification callbacks. */
    public abstract static class b_2 {
        /** The code was sent; the credential needs this verification id. */
        public void a(String verificationId, a_2 token) {
        }

        /** The code was retrieved without the user: here is the credential. */
        public abstract void a(v credential);

        /** The code could not be sent. */
        public abstract void a(Exception e);
    }

    /** The provider. */
    public static w a() {
        return new w();
    }

    /** The credential for a verification id and the code the user typed. */
    public static v a(String verificationId, String code) {
        return new v(verificationId, code);
    }

    /**
     * For tests only; the app never calls it. A later verification of this number gets the
     * credential (with this code) in b_2.a(v) instead of an SMS.
     */
    public static void setAutoRetrievedPhoneNumber(String phone, String code) {
        autoRetrieved.put(phone, code);
    }

    /** Sends a new 6-digit code to the phone (to the log). Timeout, activity, executor and old token are not used. */
    public void a(String phone, long timeout, TimeUnit unit, Activity activity, Executor executor,
                  b_2 callbacks, a_2 token) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phone == null || !phone.matches("\\+[0-9]{8,15}")) {
            main.post(() -> callbacks.a(new Exception(
                    "The format of the phone number provided is incorrect: " + phone)));
            return;
        }
        String auto = autoRetrieved.get(phone);
        String code = auto != null ? auto : String.format("%06d", random.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        sent.put(verificationId, new String[] {phone, code});
        if (auto != null) {
            main.post(() -> callbacks.a(new v(verificationId, code)));
            return;
        }
        Log.i("PhoneAuthStandIn", "SMS to " + phone + ": " + code + " is your verification code");
        a_2 newToken = new a_2();
        main.post(() -> callbacks.a(verificationId, newToken));
    }

    /** Used by FirebaseAuth: the phone the credential's code was sent to, or null when it does not match. */
    public static String phoneFor(v credential) {
        String[] entry = sent.get(credential.verificationId);
        return entry != null && entry[1].equals(credential.code) ? entry[0] : null;
    }
}
