/*
 * Covers the Home screen under Robolectric: the address prompt, switching between drawer screens
 * and their titles, the profile button, recreation, and the history list with its link to
 * HistoryMovie. The helpers pick drawer items through the menu and run the looper in small steps
 * so the drawer's slide completes.
 */
package com.belnotor.user;

import static com.belnotor.user.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the message of the dialog that Screens.dialog returns.
     */
    private static String latestMessage() {
        return Screens.message(Screens.dialog());
    }

    /** Picks the drawer item. */
    private static void choose(Home home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** Lets the drawer's slide run its frames. */
    private static void settle(View drawer) {
        // Forty steps of 50 ms give the slide two seconds, and calling computeScroll after each
        // step lets the drawer's scroller move the panel.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void anIncompleteAddressAsksForTheCityOrTheLocality() {
        // With both parts null the prompt asks for the city; with city Pune and an empty locality,
        // further down, it asks for the locality.
        Screens.profile(Screens.signedIn("+919876500030"), null, null);
        Activity home = Screens.startApp();
        idle();
        assertEquals("Your address is incomplete. Do you want to update your city now?", latestMessage());
        Screens.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent userinfo = shadowOf(home).getNextStartedActivity();
        assertEquals(Userinfo.class.getName(), userinfo.getComponent().getClassName());
        // Yes opens Userinfo with the missing part as the extra key and "show" as its value.
        assertEquals("show", userinfo.getStringExtra("city"));

        // A second signed-in user with a new profile gets the locality prompt on the next start.
        Screens.profile(Screens.signedIn("+919876500031"), "", "Pune");
        Screens.startApp();
        idle();
        assertEquals("Your address is incomplete. Do you want to update your locality now?", latestMessage());
    }

    @Test
    public void eachDrawerItemShowsItsScreen() {
        Screens.profile(Screens.signedIn("+919876500032"), "Baner", "Pune");
        Home home = (Home) Screens.startApp();
        idle();
        assertTrue(((TextView) home.findViewById(R.id.TxtInsp)).getText().length() > 0);
        int[] items = {R.id.nav_donate, R.id.nav_history, R.id.nav_team, R.id.nav_about};
        String[] titles = {"Donate", "History", "Core Team", "About Us"};
        // Items are visited from About back to Donate, so the loop ends on the Donate screen that
        // the later check looks for.
        for (int i = titles.length - 1; i >= 0; i--) {
            // Opened without animation, so only the closing slide has to settle.
            home.drawerLayout.openDrawer(android.view.Gravity.START, false);
            choose(home, items[i]);
            settle(home.drawerLayout);
            assertEquals(titles[i], home.getTitle().toString());
            // Choosing an item also closes the drawer.
            assertFalse(home.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        }
        ViewGroup screens = home.findViewById(R.id.home_container);
        // The newest child of home_container is the Donate screen again.
        assertTrue(screens.getChildAt(screens.getChildCount() - 1).findViewById(R.id.TxtInsp) != null);

        home.findViewById(R.id.nav_profile).performClick();
        assertEquals(Userinfo.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // After a recreate the container holds one child, so the start-up fragment is not added
        // twice.
        Home recreated = Robolectric.buildActivity(Home.class).setup().recreate().get();
        assertEquals(1, ((ViewGroup) recreated.findViewById(R.id.home_container)).getChildCount());
    }

    @Test
    public void historyListsTheEntriesAndADoneEntryShowsItsPicture() throws Exception {
        FirebaseUser user = Screens.signedIn("+919876500033");
        Screens.profile(user, "Baner", "Pune");
        File picture = File.createTempFile("donation", ".png");
        Bitmap bitmap = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> history = new HashMap<>();
        history.put("-A1", Map.of("DonationType", "Clothes", "Status", "pending"));
        // Only -B2 is Done and carries a link, a file URI to a seven by five PNG.
        history.put("-B2", Map.of("DonationType", "Books", "Status", "Done", "Link", Uri.fromFile(picture).toString()));
        FirebaseDatabase.getInstance().getReference("users").child(user.getUid()).child("History").setValue(history);

        Home home = (Home) Screens.startApp();
        idle();
        choose(home, R.id.nav_history);
        idle();
        RecyclerView recycler = home.findViewById(R.id.recycler);
        // Measuring and laying out by hand makes the RecyclerView create its rows for the checks
        // that follow.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 2000);

        assertEquals(2, recycler.getChildCount());
        View pending = recycler.getChildAt(0);
        View done = recycler.getChildAt(1);
        // A pending row shows the type, key and status on separate lines and hides its link.
        assertEquals("Clothes\n-A1\npending\n", Screens.text(pending));
        assertEquals(View.GONE, pending.findViewById(R.id.Link).getVisibility());
        done.findViewById(R.id.Link).performClick();
        // Clicking the link starts HistoryMovie, which Screens.follow returns.
        Activity movie = Screens.follow(home);

        // The finished entry's row, recycled for the pending entry, hides its link.
        recycler.getAdapter().onBindViewHolder(recycler.getChildViewHolder(done), 0);
        assertEquals(View.GONE, done.findViewById(R.id.Link).getVisibility());
        ImageView image = movie.findViewById(R.id.image);
        // The picture loads asynchronously, so the test waits for a drawable and then checks its
        // width of 7.
        Screens.waitFor(() -> image.getDrawable() != null);
        assertEquals(7, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
