/*
 * Drives the sign-in and sign-up screens that Splash opens for a signed-out user. The tests type
 * into the fragment on top of the container, click its buttons and then idle the main looper, so
 * that FirebaseAuth's posted answers and the app's reactions run before anything is asserted. Each
 * test starts signed out. It then checks what the app left behind: the current FirebaseUser, the
 * users/<uid> nodes read back from the database, errors on fields, toasts, the title and the next
 * started activity.
 */
package com.belnotor.user;

import static com.belnotor.user.Screens.idle;
import static com.belnotor.user.Screens.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.belnotor.user.login.Login;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The activity that Splash routed to, set fresh before every test.
     * aRecreatedLoginShowsTheSameScreensOnce replaces it, so that the helpers below act on the
     * recreated instance.
     */
    private Activity login;

    @Before
    public void startSignedOut() {
        // FirebaseAuth.getInstance returns one shared object for the whole run. A user left signed
        // in by an earlier test would therefore change where Splash routes.
        FirebaseAuth.getInstance().signOut();
        login = Screens.startApp();
    }

    /** The screen on top of the login container: fragments are added over one another. */
    private View shown() {
        ViewGroup container = login.findViewById(R.id.container);
        // The last child is the one added last. With sign-up added over sign-in, the count is 2
        // and index 1 is the sign-up view.
        return container.getChildAt(container.getChildCount() - 1);
    }

    /**
     * Sets the text without idling; the value is only read when a later click runs.
     */
    private void type(int id, String text) {
        ((EditText) shown().findViewById(id)).setText(text);
    }

    private void click(int id) {
        shown().findViewById(id).performClick();
        // Idling here runs the FirebaseAuth answer the click posted, and the screen's reaction to
        // it, before the caller asserts.
        idle();
    }

    private void fillSignUp(String email, String confirmPassword) {
        // The same id serves twice. This first click switches to the sign-up screen, and the last
        // click submits it, because shown() always looks in whichever fragment is on top.
        click(R.id.custom_signup_button);
        type(R.id.name_edittext, "Ravi");
        type(R.id.email_edittext, email);
        type(R.id.password_edittext, "secret1");
        type(R.id.confirm_password_edittext, confirmPassword);
        type(R.id.phone_edittext, "9876500010");
        click(R.id.custom_signup_button);
    }

    @Test
    public void signUpMakesTheAccountAndProfileThenAsksForThePhone() {
        String email = Screens.newEmail();
        // The passwords match, so the account is created and signed in. The ten typed digits are
        // expected back unchanged in the profile and in the extra passed to Phoneverify.
        fillSignUp(email, "secret1");

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("Ravi", user.getDisplayName());
        String users = "users/" + user.getUid();
        assertEquals("Ravi", read(users + "/name"));
        assertEquals("9876500010", read(users + "/phone/value"));
        // Both contact nodes start as Unverified; PhoneverifyTest expects phone/status to become
        // Verified once a code is accepted.
        assertEquals("Unverified", read(users + "/phone/status"));
        assertEquals(email, read(users + "/email/value"));
        assertEquals("Unverified", read(users + "/email/status"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Phoneverify.class.getName(), next.getComponent().getClassName());
        assertEquals("9876500010", next.getStringExtra("phone"));
    }

    @Test
    public void signUpRefusesADifferingConfirmation() {
        // secret2 differs from the secret1 typed as the password. The form must stop before any
        // account is made, which leaves no current user.
        fillSignUp(Screens.newEmail(), "secret2");

        assertEquals("Passwords do not match!",
                ((TextView) login.findViewById(R.id.confirm_password_edittext)).getError().toString());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signInGoesOnWithTheRightPasswordAndShowsTheErrorOfAWrongOne() {
        // signedIn creates an account with password secret1. Signing out keeps that account in
        // FirebaseAuth's in-memory map, so it can sign in again by email.
        FirebaseUser user = Screens.signedIn(null);
        FirebaseAuth.getInstance().signOut();

        type(R.id.email_edittext, user.getEmail());
        // signInWithEmailAndPassword fails this with its invalid-password message, which the
        // screen must show as visible text.
        type(R.id.password_edittext, "wrong-1");
        click(R.id.custom_signin_button);
        assertTrue(Screens.text(login).contains("The password is invalid."));
        // A failed sign-in must start no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        // The account has no phone, so the right password leads to Phoneverify.
        type(R.id.password_edittext, "secret1");
        click(R.id.custom_signin_button);
        assertEquals(Phoneverify.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A second account, this one with a verified number. The password field still holds
        // secret1 from the step before, which is also this account's password, so only the email
        // is typed.
        FirebaseUser verified = Screens.signedIn("+919876500011");
        FirebaseAuth.getInstance().signOut();
        type(R.id.email_edittext, verified.getEmail());
        click(R.id.custom_signin_button);
        // With a verified phone, sign-in goes to Home instead.
        assertEquals(Home.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchesBetweenSignInAndSignUp() {
        click(R.id.custom_signup_button);
        assertEquals("Kind Hearts - SignUp", login.getTitle().toString());
        // Searched in the whole activity, because after the switch the sign-up view is on top.
        assertTrue(login.findViewById(R.id.confirm_password_edittext) != null);

        click(R.id.custom_signin_button);
        assertEquals("Kind Hearts - SignIn", login.getTitle().toString());
        // shown() looks only at the top view. This proves the screen on top is sign-in again,
        // whatever lies beneath it.
        assertNull(shown().findViewById(R.id.confirm_password_edittext));
    }

    @Test
    public void aRecreatedLoginShowsTheSameScreensOnce() {
        // Built directly rather than through Splash, so that the controller is at hand for
        // recreate().
        ActivityController<Login> controller = Robolectric.buildActivity(Login.class).setup();
        login = controller.get();
        click(R.id.custom_signup_button);

        login = controller.recreate().get();
        // After recreation the container must hold exactly two children, sign-in and sign-up, with
        // sign-up on top. Any restored fragment that was added again would raise the count.
        assertEquals(2, ((ViewGroup) login.findViewById(R.id.container)).getChildCount());
        assertTrue(shown().findViewById(R.id.confirm_password_edittext) != null);
    }

    @Test
    public void forgotPasswordRefusesBlankSendsTheLinkAndReportsAnUnknownAddress() {
        // sendPasswordResetEmail checks only that the address has an account, so it does not
        // matter that this user is signed in.
        FirebaseUser user = Screens.signedIn(null);
        ((Login) login).passwordReset(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.email_edittext);

        dialog.findViewById(R.id.reset_button).performClick();
        // The error is asserted without idling, so the blank check must run within the click
        // itself.
        assertEquals("Field cannot be blank.", field.getError().toString());

        field.setText("nobody@example.com");
        dialog.findViewById(R.id.reset_button).performClick();
        idle();
        // An address without an account fails with FirebaseAuth's no-user-record message, shown as
        // a toast. The dialog stays open for another try.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("no user record"));
        assertTrue(dialog.isShowing());

        field.setText(user.getEmail());
        dialog.findViewById(R.id.reset_button).performClick();
        idle();
        // A known address succeeds, and the dialog closes.
        assertEquals("Link sent to " + user.getEmail(), ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }
}
