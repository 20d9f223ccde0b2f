/*
 * Shared helpers for the screen tests: they create accounts, write a profile, start the app at
 * Splash, follow the activity each screen starts, and read back both the visible text and the
 * database. FirebaseAuth computes every answer in a post to the main looper, and read collects its
 * value from a listener. Helpers that reach FirebaseAuth or the database therefore call idle()
 * before they read the result. newEmail makes every address new, because FirebaseAuth keeps
 * accounts for the whole run and refuses an email already in use.
 */
package com.belnotor.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What the screen tests share: accounts, the app's start, and what a person sees. */
final class Screens {
    /**
     * Counter for newEmail. It is static, so it keeps growing across all tests of a run.
     */
    private static int accounts;

    /** Runs what the main looper has queued: the stand-ins' answers and the app's callbacks. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, for work done off the main thread (uploads, images). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds, each a 10 ms sleep plus an idle, so about five seconds pass before the
        // timeout fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more, so a condition that became true in the last round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    static String newEmail() {
        // For example, the third call gives person3.<nanoTime>@example.com. The counter keeps
        // addresses distinct within a run, and nanoTime keeps them apart if the counter restarts.
        return "person" + (++accounts) + "." + System.nanoTime() + "@example.com";
    }

    /** Signs a new account in; with a phone, that number is verified for it. */
    static FirebaseUser signedIn(String phone) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first means that a failed creation leaves no user current, rather than an
        // earlier one.
        auth.signOut();
        auth.createUserWithEmailAndPassword(newEmail(), "secret1");
        // The account exists only after the posted answer has run; without this idle,
        // getCurrentUser would still be null.
        idle();
        FirebaseUser user = auth.getCurrentUser();
        if (phone != null) {
            // Code 123456 is registered for the number before its verification starts.
            PhoneAuthProvider.setAutoRetrievedPhoneNumber(phone, "123456");
            PhoneAuthProvider.getInstance().verifyPhoneNumber(phone, 60L, null, null, null, new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    // Links the number through updatePhoneNumber. Its answer is one more post to
                    // the main looper, left for the idle below to run.
                    auth.updatePhoneNumber(user, credential);
                }

                @Override
                public void onVerificationFailed(Exception e) {
                    // Any failure to verify the number fails the calling test at once.
                    throw new AssertionError(e);
                }
            }, null);
            idle();
        }
        return user;
    }

    /** users/<uid> as the app writes it: name, phone, email and, when given, the address. */
    static void profile(FirebaseUser user, String locality, String city) {
        // The name is always Asha. Phone and email copy the user's current values, and each is
        // marked Verified.
        Map<String, Object> data = new HashMap<>();
        data.put("name", "Asha");
        data.put("phone", value(user.getPhoneNumber()));
        data.put("email", value(user.getEmail()));
        // The address is written only when a city is given; a locality without a city is dropped.
        if (city != null) {
            Map<String, Object> address = new HashMap<>();
            address.put("locality", locality);
            address.put("city", city);
            address.put("state", "Maharashtra");
            address.put("pincode", "411001");
            data.put("address", address);
        }
        FirebaseDatabase.getInstance().getReference("users").child(user.getUid()).setValue(data);
        idle();
    }

    /**
     * Builds the value-and-status node used for both phone and email.
     */
    private static Map<String, Object> value(String value) {
        Map<String, Object> node = new HashMap<>();
        node.put("value", value);
        node.put("status", "Verified");
        return node;
    }

    /** Starts the app at Splash and opens the screen it routes to. */
    static Activity startApp() {
        // setup() takes Splash through create, start and resume. Splash is expected to start its
        // next screen within those steps, and follow then opens it.
        return follow(Robolectric.buildActivity(Splash.class).setup().get());
    }

    /** Opens the activity that the given one started last. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A null intent means the activity started nothing during setup. That is reported as an
        // assertion failure rather than as a NullPointerException.
        if (next == null) throw new AssertionError(from + " started nothing");
        try {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Building with the intent keeps its extras, such as phone, for the opened activity.
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog shown last. */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String title(AlertDialog dialog) {
        // The dialogs are androidx AlertDialogs, so their title view has appcompat's alertTitle id
        // rather than the platform's.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Every visible text under the view, one a line. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // Skips an invisible or gone view together with its whole subtree, so the text of hidden
        // panels never appears.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditText and Button are TextViews too, so typed text and button labels are included.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The database's value at a path now: a String, Long, Boolean, Map, or null. */
    static Object read(String path) {
        // A one-element array lets the anonymous listener hand the value back out of the callback.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                throw new AssertionError(error);
            }
        });
        // If the listener has not fired by the end of this idle, null comes back, just as for a
        // path that holds nothing.
        idle();
        return value[0];
    }

    /** The last code that the sign-in stand-in "sent" to the phone. */
    static String smsCode(String phone) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Pattern.quote keeps the + of +91 literal, and group 1 captures the six digits after
            // the colon.
            Matcher m = Pattern.compile("SMS to " + Pattern.quote(phone) + ": (\\d{6})").matcher(item.msg);
            // There is no break, so every log line is scanned and the latest code for the number
            // wins. Null is returned if no code was logged.
            if (m.find()) code = m.group(1);
        }
        return code;
    }
}
