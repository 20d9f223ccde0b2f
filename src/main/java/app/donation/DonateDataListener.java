/*
 * Loads a user's profile snapshot into DonateActivity. It copies the address, phone, email and
 * name into the activity's fields, then builds a UserProfile from them. If any of these is absent,
 * it shows a non-cancelable alert whose only button sends the user to Userinfo and finishes the
 * donation screen. If the read is cancelled, it shows the database error as the title of an alert
 * whose buttons only close it.
 */
package app.donation;

import androidx.appcompat.app.AlertDialog;

import app.data.Address;
import app.data.Email;
import app.data.Phone;
import app.data.UserProfile;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.belnotor.user.DonateActivity;

public class DonateDataListener implements ValueEventListener {
    public final DonateActivity activity;

    public DonateDataListener(DonateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

        builder.setTitle(error.toString());
        DismissListener dismissListener = new DismissListener(this);
        builder.setPositiveButton(android.R.string.yes, dismissListener);

        builder.setNegativeButton(android.R.string.no, null);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();


    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {


        // getValue returns null for an absent child. An empty snapshot therefore leaves all four
        // fields null and raises the alert below.
        this.activity.address = dataSnapshot.child("address").getValue(Address.class);
        this.activity.phone = dataSnapshot.child("phone").getValue(Phone.class);
        this.activity.email = dataSnapshot.child("email").getValue(Email.class);
        this.activity.username = dataSnapshot.child("name").getValue(String.class);
        DonateActivity donateActivity = this.activity;
        donateActivity.userProfile = new UserProfile(donateActivity.address, donateActivity.email, donateActivity.username, donateActivity.phone);


        if (this.activity.address == null || this.activity.phone == null || this.activity.email == null || this.activity.username == null || this.activity.userProfile == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

            builder.setTitle("Check your Profile Something is missing!!!!");
            UserinfoRedirectListener userinfoRedirectListener = new UserinfoRedirectListener(this);
            builder.setPositiveButton(android.R.string.yes, userinfoRedirectListener);

            builder.setIcon(android.R.drawable.ic_dialog_alert);
            // Because the alert cannot be cancelled, back or an outside touch cannot skip it. The
            // yes button is the only way out, and it leads to Userinfo.
            builder.setCancelable(false);
            builder.show();


        }

    }

}
