/*
 * Drives the donation flow end to end under Robolectric, with a signed-in user and a profile
 * written through the Screens helpers. The tests cover the dialogs for a profile with a part
 * missing and for a complete one, the extras passed to Confirmation_Activity, and the upload. The
 * upload stores the photo and writes the same record under the user's History and under the city.
 * Each test reaches its screen through open or confirmation, which start from the home screen and
 * move as a user would.
 */
package com.belnotor.user;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Native graphics mode gives real Bitmap and PNG behaviour for the picture that the upload test
 * builds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DonateTest {

    @Test
    public void profileWithAPartMissingLeadsToUserinfo() {
        FirebaseUser user = Screens.signedIn("+919876600001");
        Map<String, Object> address = new HashMap<>();
        address.put("locality", "Baner");
        address.put("city", "Pune");
        address.put("state", "Maharashtra");
        address.put("pincode", "411001");
        Map<String, Object> data = new HashMap<>();
        data.put("name", "Asha");
        data.put("address", address);
        data.put("email", Map.of("value", user.getEmail(), "status", "Verified"));
        FirebaseDatabase.getInstance().getReference("users").child(user.getUid()).setValue(data); // no phone
        Screens.idle();
        DonateActivity donate = open(user);
        // The dialog is already showing after open, before DonateActivity's donate button is
        // pressed, so it comes from loading the profile and not from confirmDonation.
        AlertDialog dialog = Screens.dialog();
        assertEquals("Check your Profile Something is missing!!!!", Screens.title(dialog));
        dialog.getButton(BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(Userinfo.class.getName(), shadowOf(donate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressWithoutLocalityAsksForIt() {
        FirebaseUser user = Screens.signedIn("+919876600002");
        // An empty locality with city Pune makes confirmDonation choose "locality" as the missing
        // part.
        Screens.profile(user, "", "Pune");
        DonateActivity donate = open(user);
        donate.findViewById(R.id.donate_button).performClick();
        AlertDialog dialog = Screens.dialog();
        assertTrue(Screens.message(dialog).contains("no locality"));
        dialog.getButton(BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent next = shadowOf(donate).getNextStartedActivity();
        assertEquals(Userinfo.class.getName(), next.getComponent().getClassName());
        // The name of the missing part becomes the extra key, with the value "show".
        assertEquals("show", next.getStringExtra("locality"));
    }

    @Test
    public void confirmOpensConfirmationWithTheDonation() {
        FirebaseUser user = Screens.signedIn("+919876600003");
        Screens.profile(user, "Baner", "Pune");
        DonateActivity donate = open(user);
        ((Spinner) donate.findViewById(R.id.category_list)).setSelection(2);
        donate.findViewById(R.id.donate_button).performClick();
        AlertDialog dialog = Screens.dialog();
        assertEquals("Confirm donation", Screens.title(dialog));
        dialog.getButton(BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent next = shadowOf(donate).getNextStartedActivity();
        assertEquals(Confirmation_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Food", next.getStringExtra("DonationType"));
        assertEquals("Baner", next.getStringExtra("address"));
        assertEquals("Pune", next.getStringExtra("city"));
        // The phone extra matches the number the user was signed in with.
        assertEquals("+919876600003", next.getStringExtra("phone"));
        assertEquals("Asha", next.getStringExtra("name"));
        assertEquals(user.getUid(), next.getStringExtra("userId"));
    }

    @Test
    public void uploadsThePickedPhotoAndRecordsTheDonation() throws Exception {
        FirebaseUser user = Screens.signedIn("+919876600004");
        Confirmation_Activity confirm = confirmation(user);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A four by four PNG made in memory gives exact bytes to compare with the stored file
        // later.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        Files.write(photo.toPath(), bytes);
        // The pick goes through the real startActivityForResult, and the intent it started is
        // answered with the temporary file's URI.
        confirm.findViewById(R.id.pick_button).performClick();
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        confirm.findViewById(R.id.upload_button).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The upload finishes asynchronously, so the test waits for the Sent toast before reading
        // the database.
        Screens.waitFor(() -> "Sent".equals(ShadowToast.getTextOfLatestToast()));

        Map<?, ?> history = (Map<?, ?>) Screens.read("users/" + user.getUid() + "/History");
        assertEquals(1, history.size());
        String key = (String) history.keySet().iterator().next();
        // The record is stored under the city name, with the same key as the History entry.
        Map<?, ?> record = (Map<?, ?>) Screens.read("Pune/" + key);
        Map<String, Object> expected = new HashMap<>();
        expected.put("DonationType", "Clothes");
        expected.put("Username", "Asha");
        expected.put("PhoneNo", "+919876600004");
        expected.put("Address", "Baner");
        // The link is copied from the record itself, because only the file it points to can be
        // checked, and the check below reads that file.
        expected.put("UplodLink", record.get("UplodLink"));
        expected.put("Uid", user.getUid());
        // A new donation starts as pending.
        expected.put("Status", "pending");
        assertEquals(expected, record);
        assertEquals(record, history.get(key));
        // In this setup the link is a file URI, so the uploaded bytes can be read back from its
        // path.
        assertArrayEquals(bytes, Files.readAllBytes(new File(Uri.parse((String) record.get("UplodLink")).getPath()).toPath()));
        // The last progress message shows that the upload reached 100%.
        assertEquals("100% done", shadowOf(progress).getMessage().toString());
        // After the upload, the next screen is MessageActivity.
        assertTrue(Screens.follow(confirm) instanceof MessageActivity);
    }

    @Test
    public void uploadWithoutPhotoPointsBack() {
        Confirmation_Activity confirm = confirmation(Screens.signedIn("+919876600005"));
        confirm.findViewById(R.id.upload_button).performClick();
        AlertDialog dialog = Screens.dialog();
        // With no photo picked, Upload leads to a NotFound dialog instead of an upload.
        assertEquals("NotFound", Screens.title(dialog));
        dialog.getButton(BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(DonateActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // Yes returns to DonateActivity and also finishes this screen.
        assertTrue(confirm.isFinishing());
    }

    /**
     * Starts the app, presses the home screen's donate button and returns the DonateActivity it
     * opened, after pending work such as the profile read has finished.
     */
    private static DonateActivity open(FirebaseUser user) {
        Activity home = Screens.startApp();
        Screens.idle();
        home.findViewById(R.id.donate_button).performClick();
        DonateActivity donate = (DonateActivity) Screens.follow(home);
        Screens.idle();
        return donate;
    }

    /**
     * Writes a complete profile, confirms the first category in the dialog and returns the
     * Confirmation_Activity that Confirm opened; the upload test expects that category to be
     * Clothes.
     */
    private static Confirmation_Activity confirmation(FirebaseUser user) {
        Screens.profile(user, "Baner", "Pune");
        DonateActivity donate = open(user);
        donate.findViewById(R.id.donate_button).performClick();
        Screens.dialog().getButton(BUTTON_POSITIVE).performClick();
        Screens.idle();
        return (Confirmation_Activity) Screens.follow(donate);
    }
}
