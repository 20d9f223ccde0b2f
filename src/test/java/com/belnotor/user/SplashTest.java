/*
 * Checks that Splash routes by sign-in state and phone, and shows a toast for a reason extra,
 * building Splash afresh for each case.
 */
package com.belnotor.user;

import static com.belnotor.user.Screens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.belnotor.user.login.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void routesBySignInAndPhone() {
        FirebaseAuth.getInstance().signOut();
        Activity login = startApp();
        assertTrue(login instanceof Login);
        assertTrue(Screens.text(login).contains("Forgot password?"));

        // A signed-in user without a phone must go to Phoneverify, with only the +91 prefix as the
        // phone extra, and Splash must finish.
        Screens.signedIn(null);
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Phoneverify.class.getName(), next.getComponent().getClassName());
        assertEquals("+91", next.getStringExtra("phone"));
        assertTrue(splash.isFinishing());

        // With a verified phone and a profile that holds an address, startApp must land on Home.
        Screens.profile(Screens.signedIn("+919876500001"), "Baner", "Pune");
        assertTrue(startApp() instanceof Home);
    }

    @Test
    public void tellsTheReason() {
        // The reason extra unexpected logout must produce the explanatory toast.
        Robolectric.buildActivity(Splash.class, new Intent().putExtra("reason", "unexpected logout")).setup();
        assertEquals("You were logged out unexpectedly. Please sign in again.", ShadowToast.getTextOfLatestToast());
    }
}
