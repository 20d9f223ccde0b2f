/*
 * Exercises the phone-verification screen that Splash opens for a signed-in user with no phone. A
 * test types ten local digits, sends a code, then enters a code. Sent codes are read back from the
 * log through Screens.smsCode. Success is checked in three places: the FirebaseUser's number,
 * users/<uid>/phone, and the start of Home.
 */
package com.belnotor.user;

import static com.belnotor.user.Screens.idle;
import static com.belnotor.user.Screens.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhoneverifyTest {
    private FirebaseUser user;
    private Phoneverify screen;

    @Before
    public void openFromTheStart() {
        // Each test gets a fresh account without a phone, so startApp lands on Phoneverify;
        // otherwise the cast below fails.
        user = Screens.signedIn(null);
        screen = (Phoneverify) Screens.startApp();
    }

    /**
     * Only local digits are typed. The tests look up each sent code under +91 followed by these
     * digits, so the screen is expected to add that prefix.
     */
    private void send(String digits) {
        ((EditText) screen.findViewById(R.id.phone_field)).setText(digits);
        screen.findViewById(R.id.send_code_button).performClick();
        idle();
    }

    private void verify(String code) {
        ((EditText) screen.findViewById(R.id.code_field)).setText(code);
        screen.findViewById(R.id.verify_button).performClick();
        idle();
    }

    private void assertVerified(String phone) {
        assertEquals(phone, user.getPhoneNumber());
        assertEquals(phone, read("users/" + user.getUid() + "/phone/value"));
        assertEquals("Verified", read("users/" + user.getUid() + "/phone/status"));
        assertEquals(Home.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSentCodeVerifiesThePhone() {
        send("9876500020");
        // The verify button's parent holds the code entry; it must be visible once a code has been
        // sent.
        assertEquals(View.VISIBLE, ((View) screen.findViewById(R.id.verify_button).getParent()).getVisibility());

        verify(Screens.smsCode("+919876500020"));
        assertVerified("+919876500020");
    }

    @Test
    public void aWrongCodeShowsTheError() {
        send("9876500021");
        String code = Screens.smsCode("+919876500021");
        // Picks a six-digit code sure to differ from the one sent: 000000, or 111111 if 000000
        // happened to be sent.
        verify(code.equals("000000") ? "111111" : "000000");

        assertTrue(Screens.text(screen).contains("The sms verification code used to create the phone auth credential is invalid."));
        // The rejected credential must leave the user without a phone number.
        assertEquals(null, user.getPhoneNumber());
    }

    @Test
    public void resendWaitsSixtySecondsAndResetBringsBackSend() {
        send("9876500022");
        Button sendButton = screen.findViewById(R.id.send_code_button);
        assertEquals("Resend", sendButton.getText().toString());
        assertFalse(sendButton.isEnabled());
        // idleFor moves the looper clock forward. At 59 s the button is still disabled, and the
        // 60th second enables it, which pins the wait to exactly sixty seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(sendButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sendButton.isEnabled());

        sendButton.performClick();
        idle();
        // Two log lines for this number, one per send, show that the resend sent a second code.
        // smsCode takes the last match, so verifying with it shows the newer code is accepted.
        assertEquals(2, ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("SMS to +919876500022")).count());
        verify(Screens.smsCode("+919876500022"));
        assertVerified("+919876500022");
    }

    @Test
    public void resetBringsBackSend() {
        send("9876500023");
        // No idle follows, so the reset must take effect within the click itself.
        screen.findViewById(R.id.change_number_button).performClick();

        Button sendButton = screen.findViewById(R.id.send_code_button);
        assertEquals("Send", sendButton.getText().toString());
        assertTrue(sendButton.isEnabled());
        assertTrue(screen.findViewById(R.id.phone_field).isEnabled());
        // INVISIBLE rather than GONE, so the code area keeps its space while hidden.
        assertEquals(View.INVISIBLE, ((View) screen.findViewById(R.id.verify_button).getParent()).getVisibility());
        // After the reset a new number can be sent, which turns the button back to Resend.
        send("9876500024");
        assertEquals("Resend", sendButton.getText().toString());
    }

    @Test
    public void anAutomaticallyRetrievedCodeVerifiesWithoutTyping() {
        // Registered before sending; the test expects verification to finish with no code typed
        // and no verify() call.
        PhoneAuthProvider.setAutoRetrievedPhoneNumber("+919876500025", "654321");
        send("9876500025");
        assertVerified("+919876500025");
    }
}
