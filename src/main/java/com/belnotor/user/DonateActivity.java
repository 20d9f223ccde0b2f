/*
 * DonateDataListener is given this activity and loads the profile once, and only after that does
 * confirmDonation do anything. confirmDonation checks the address and builds one of two dialogs.
 * Each dialog listener is handed this activity and reads its fields, such as selectedCategory.
 */
package com.belnotor.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.data.Address;
import app.data.Email;
import app.data.Phone;
import app.data.UserProfile;
import app.donation.CancelListener;
import app.donation.ConfirmDonationListener;
import app.donation.DonateCancelListener;
import app.donation.DonateDataListener;
import app.donation.ShowUserinfoListener;
import app.donation.UserinfoNavListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Picks what to donate. The profile is loaded first; a donation with an incomplete address leads
 * to Userinfo, a complete one to the confirm dialog.
 */
public class DonateActivity extends AppCompatActivity {
    public Address address;
    public Phone phone;
    public Email email;
    public String username;
    public UserProfile userProfile;
    /**
     * Read from the spinner at every confirmation, for the dialog listeners to use.
     */
    public String selectedCategory;
    public FirebaseUser currentUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate);
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // A single-value read, so later changes to the profile are not seen until this screen is
        // opened again.
        FirebaseDatabase.getInstance().getReference("users").child(currentUser.getUid()).addListenerForSingleValueEvent(new DonateDataListener(this));
    }

    public void confirmDonation(View v) {
        // Nothing to confirm until DonateDataListener has loaded the address.
        if (address == null) return;
        selectedCategory = ((Spinner) findViewById(R.id.category_list)).getSelectedItem().toString();
        // City is checked before locality, so with both empty the dialog asks for the city. With
        // city "Pune" and locality "" it asks for the locality.
        String missing = address.getCity().equals("") ? "city" : address.getLocality().equals("") ? "locality" : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (missing != null) {
            builder.setTitle("Address incomplete");
            builder.setMessage("Your address has no " + missing + ". Do you want to update it now?");
            // ShowUserinfoListener receives the name of the missing part, for example "locality".
            builder.setPositiveButton("Yes", new ShowUserinfoListener(this, missing));
            builder.setNegativeButton("No", new CancelListener(this));
        } else {
            builder.setTitle("Confirm donation");
            // With locality Baner, city Pune, state Maharashtra, pincode 411001 and Food chosen,
            // this reads "Donate Food from Baner, Pune, Maharashtra 411001?".
            builder.setMessage("Donate " + selectedCategory + " from " + address.getLocality() + ", "
                    + address.getCity() + ", " + address.getState() + " " + address.getPincode() + "?");
            builder.setPositiveButton("Confirm", new ConfirmDonationListener(this));
            builder.setNegativeButton("Cancel", new DonateCancelListener(this));
            builder.setNeutralButton("Edit profile", new UserinfoNavListener(this));
        }
        builder.show();
    }
}
