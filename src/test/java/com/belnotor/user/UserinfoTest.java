/*
 * Drives the profile screen, reached from Home's profile button, for a signed-in user with a
 * verified phone and a stored profile. Each test opens it through open(), changes one item through
 * its dialog, and reads users/<uid> back to see what was stored, or checks the error left on a
 * field. click() returns the newest dialog after a click. save() fills a dialog's custom view and
 * presses its positive button. offline() removes the active network, so a save can be tried
 * without one.
 */
package com.belnotor.user;

import static com.belnotor.user.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserinfoTest {
    private FirebaseUser user;

    private Userinfo open(String phone) {
        // A verified phone plus a profile with locality Baner and city Pune makes Splash route to
        // Home, as SplashTest checks.
        user = Screens.signedIn(phone);
        Screens.profile(user, "Baner", "Pune");
        Activity home = Screens.startApp();
        home.findViewById(R.id.nav_profile).performClick();
        // follow opens whatever Home started on the click, which the cast expects to be Userinfo.
        Userinfo info = (Userinfo) Screens.follow(home);
        // Idles once more, to run anything the new screen posted while setting up.
        idle();
        return info;
    }

    /** users/<uid>/<path> as stored now. */
    private Object read(String path) {
        return Screens.read("users/" + user.getUid() + "/" + path);
    }

    /**
     * Returns the latest dialog. If the click opened none, an older dialog, or null, comes back
     * instead.
     */
    private static AlertDialog click(Activity activity, int button) {
        activity.findViewById(button).performClick();
        idle();
        return Screens.dialog();
    }

    private static void save(AlertDialog dialog, String text) {
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void offline(Activity activity) {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    @Test
    public void changesEmailButNotToBlank() {
        Userinfo info = open("+919876510001");
        String old = user.getEmail();
        // Two spaces count as blank. The email must stay unchanged in FirebaseAuth and in the
        // database, and the screen shows the invalid-input text.
        save(click(info, R.id.edit_email), "  ");
        assertTrue(Screens.text(info).contains("Invalid input found."));
        assertEquals(old, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(old, read("email/value"));

        // A fresh address, so changeEmail's format check and its already-in-use check both pass.
        String email = Screens.newEmail();
        save(click(info, R.id.edit_email), email);
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(email, read("email/value"));
        // The expected title keeps its trailing space, matched exactly.
        assertEquals("E-mail changed ", Screens.title(Screens.dialog()));
    }

    @Test
    public void changesLocalityOnlyOnline() {
        Userinfo info = open("+919876510002");
        save(click(info, R.id.edit_address), "Kothrud");
        assertEquals("Kothrud", read("address/locality"));
        assertTrue(Screens.text(info).contains("Locality updated."));

        // The dialog opens while the network is up, and the network is removed only before saving.
        // The check must therefore happen at save time, which leaves Kothrud stored.
        AlertDialog dialog = click(info, R.id.edit_address);
        offline(info);
        save(dialog, "Aundh");
        assertEquals("Kothrud", read("address/locality"));
    }

    @Test
    public void changesCityAfterStateAndPinCode() {
        Userinfo info = open("+919876510003");
        info.findViewById(R.id.edit_city).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spinner states = dialog.findViewById(R.id.state_list);
        Spinner cities = dialog.findViewById(R.id.city_list);
        EditText pin = dialog.findViewById(R.id.pincode_edittext);
        dialog.findViewById(R.id.save_button).performClick();
        idle();
        // Saving with no state chosen must set the error on the state spinner's selected item
        // view.
        assertEquals("State not selected.", String.valueOf(((TextView) states.getSelectedView()).getError()));

        // The test reads the activity's stateAdapter field directly to find Maharashtra's
        // position, so it depends on that field staying reachable.
        states.setSelection(info.stateAdapter.getPosition("Maharashtra"));
        idle();
        // Four entries, with the cities at positions 1 to 3 in order. setSelection(2) therefore
        // picks Nagpur.
        assertEquals(4, cities.getAdapter().getCount());
        assertEquals("Mumbai Nagpur Pune", cities.getAdapter().getItem(1) + " "
                + cities.getAdapter().getItem(2) + " " + cities.getAdapter().getItem(3));
        assertTrue(cities.isEnabled());
        cities.setSelection(2);
        idle();
        // A single space counts as blank, and the stored city must still be the old Pune.
        pin.setText(" ");
        dialog.findViewById(R.id.save_button).performClick();
        idle();
        assertEquals("Pin-code cannot be blank.", String.valueOf(pin.getError()));
        assertEquals("Pune", read("address/city"));

        pin.setText("440001");
        dialog.findViewById(R.id.save_button).performClick();
        idle();
        // The whole address node must now match: Baner kept, Nagpur, Maharashtra and the new
        // pin-code.
        assertEquals(Map.of("locality", "Baner", "city", "Nagpur", "state", "Maharashtra", "pincode", "440001"),
                read("address"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void changePhoneOpensVerification() {
        Userinfo info = open("+919876510004");
        AlertDialog dialog = click(info, R.id.edit_phone);
        // The dialog shows the number without its +91. Confirming passes the full +91 number on to
        // Phoneverify.
        assertEquals("9876510004", Screens.message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(Phoneverify.class.getName(), next.getComponent().getClassName());
        assertEquals("+919876510004", next.getStringExtra("phone"));
    }

    @Test
    public void sendsPasswordLinkButNotToBlank() {
        Userinfo info = open("+919876510005");
        info.findViewById(R.id.reset_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.email_edittext);
        email.setText(" ");
        dialog.findViewById(R.id.reset_button).performClick();
        idle();
        assertEquals("Field cannot be blank.", String.valueOf(email.getError()));
        assertTrue(dialog.isShowing());

        email.setText(user.getEmail());
        dialog.findViewById(R.id.reset_button).performClick();
        idle();
        // Here the success text is looked for among the screen's visible views rather than in a
        // toast.
        assertTrue(Screens.text(info).contains("Link sent to " + user.getEmail()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logsOut() {
        Userinfo info = open("+919876510006");
        // No idle follows. signOut clears the user at once, and the screen must start Splash with
        // reason logout.
        info.findViewById(R.id.ac_logout).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertEquals("logout", next.getStringExtra("reason"));
    }
}
