package com.belnotor.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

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

import b.b.a.m;

import c.d.b.b.p;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Picks what to donate. The profile is loaded first; a donation with an incomplete address leads
 * to Userinfo, a complete one to the confirm dialog.
 */
public class DonateActivity extends m {
    public Address address;
    public Phone phone;
    public Email email;
    public String username;
    public UserProfile userProfile;
    public String selectedCategory;
    public p currentUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate);
        currentUser = FirebaseAuth.getInstance().a();
        c.d.b.d.j.b().a("users").a(currentUser.o()).a(new DonateDataListener(this));
    }

    public void confirmDonation(View v) {
        // Nothing to confirm until DonateDataListener has loaded the address.
        if (address == null) return;
        selectedCategory = ((Spinner) findViewById(R.id.category_list)).getSelectedItem().toString();
        String missing = address.getCity().equals("") ? "city" : address.getLocality().equals("") ? "locality" : null;
        b.b.a.l.a_2 builder = new b.b.a.l.a_2(this);
        if (missing != null) {
            builder.a.mTitle = "Address incomplete";
            builder.a.mMessage = "Your address has no " + missing + ". Do you want to update it now?";
            builder.a.mPositiveButtonText = "Yes";
            builder.a.mPositiveButtonListener = new ShowUserinfoListener(this, missing);
            builder.a.mNegativeButtonText = "No";
            builder.a.mNegativeButtonListener = new CancelListener(this);
        } else {
            builder.a.mTitle = "Confirm donation";
            builder.a.mMessage = "Donate " + selectedCategory + " from " + address.getLocality() + ", "
                    + address.getCity() + ", " + address.getState() + " " + address.getPincode() + "?";
            builder.a.mPositiveButtonText = "Confirm";
            builder.a.mPositiveButtonListener = new ConfirmDonationListener(this);
            builder.a.mNegativeButtonText = "Cancel";
            builder.a.mNegativeButtonListener = new DonateCancelListener(this);
            builder.a.mNeutralButtonText = "Edit profile";
            builder.a.mNeutralButtonListener = new UserinfoNavListener(this);
        }
        builder.b();
    }
}
