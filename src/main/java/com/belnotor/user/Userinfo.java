/*
 * Shows the signed-in user's profile and lets the user change email, phone, locality and city
 * through listener objects that each receive this activity. onCreate finds the views and the
 * user's node under "users" keyed by the current uid. It also builds a city dialog with state and
 * city spinners, attaches the listeners and subscribes to that node. Values are filled first from
 * the shared Home state, then onStart replaces email, phone and name with those of the signed-in
 * account. The static methods give the listener classes access to the views and run the email and
 * locality updates, which both read the new value from inputValue.
 */
package com.belnotor.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.data.Address;
import app.donation.ChangeCityClickListener;
import app.donation.ChangeEmailClickListener;
import app.donation.ChangeLocalityClickListener;
import app.donation.ChangePhoneClickListener;
import app.donation.DismissClickListener;
import app.donation.EmailUpdateListener;
import app.donation.LogoutClickListener;
import app.donation.ProfileLoadListener;
import app.donation.SendLinkClickListener;
import app.donation.UpdateLocalityListener;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;

public class Userinfo extends AppCompatActivity {
    public EditText pincodeEditText;
    public ArrayAdapter stateAdapter;
    public ArrayAdapter cityAdapter;
    public Spinner stateSpinner;
    public Spinner citySpinner;
    /**
     * Built once in onCreate and reused for every city edit; listeners reach it through
     * getCityDialog.
     */
    public Dialog cityDialog;
    public Button emailButton;
    public Button phoneButton;
    public Button addressButton;
    public Button cityButton;
    public Button logoutButton;
    public DatabaseReference userRef;
    /**
     * Text entered for the next email or locality update; updateLocality clears it after each
     * attempt made while connected, updateEmail only when it rejects the input.
     */
    public String inputValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ActionBar actionBar = getSupportActionBar();
        try {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            emailButton = findViewById(R.id.edit_email);
            phoneButton = findViewById(R.id.edit_phone);
            addressButton = findViewById(R.id.edit_address);
            cityButton = findViewById(R.id.edit_city);
            logoutButton = findViewById(R.id.ac_logout);

            // Points at users/<uid>, the node read by ProfileLoadListener and written by
            // updateLocality, so Home.currentUser must already be set when this activity is
            // created.
            userRef = Home.database.getReference("users").child(Home.currentUser.getUid());

            cityDialog = new Dialog(this);
            cityDialog.setContentView(R.layout.dialog_city_layout);
            stateSpinner = cityDialog.findViewById(R.id.state_list);
            citySpinner = cityDialog.findViewById(R.id.city_list);
            pincodeEditText = cityDialog.findViewById(R.id.pincode_edittext);
            // Both adapters come from string-array resources, but neither is attached to a spinner
            // here; setCityAdapter lets a listener replace the city adapter later.
            stateAdapter = ArrayAdapter.createFromResource(this, R.array.states,
                    android.R.layout.simple_spinner_dropdown_item);
            cityAdapter = ArrayAdapter.createFromResource(this, R.array.city,
                    android.R.layout.simple_spinner_dropdown_item);
            // The city spinner starts disabled, and nothing in this class enables it.
            citySpinner.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each listener gets this activity, and so has access to its public fields and the static
        // helpers below.
        emailButton.setOnClickListener(new ChangeEmailClickListener(this));
        phoneButton.setOnClickListener(new ChangePhoneClickListener(this));
        addressButton.setOnClickListener(new ChangeLocalityClickListener(this));
        cityButton.setOnClickListener(new ChangeCityClickListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
        // The listener is added on every creation and not removed here, so it runs with the node's
        // current data and again after each change.
        userRef.addValueEventListener(new ProfileLoadListener(this));

        if (Home.sidebarUser != null) {
            addressButton.setText(Home.sidebarUser.getLocality());
            // For a city A, state B and pincode 400001 this shows "A, B, 400001".
            cityButton.setText(Home.sidebarUser.getCity() + ", " + Home.sidebarUser.getState() + ", " + Home.sidebarUser.getPincode());
            // Email and phone are read from the child paths email/value and phone/value of
            // Home.storage.
            emailButton.setText(Home.storage.child("email").child("value").getValue(String.class));
            phoneButton.setText(Home.storage.child("phone").child("value").getValue(String.class));
            pincodeEditText.setText(Home.sidebarUser.getPincode());
        } else {
            // With no cached profile an empty Address is stored, so later reads of
            // Home.sidebarUser find an object.
            Home.sidebarUser = new Address();
        }
        if (getIntent().getExtras() != null) {
            // Wrapping the extra in a StringBuilder turns a missing extra into the text "null", so
            // the equals check cannot throw; only the exact text "show" opens a dialog, and
            // locality is checked before city.
            String data = String.valueOf(new StringBuilder().append(getIntent().getExtras().getString("locality")));
            if (data.equals("show")) {
                addressButton.performClick();
            } else if (String.valueOf(new StringBuilder().append(getIntent().getExtras().getString("city"))).equals("show")) {
                cityButton.performClick();
            }
        }
        // Called only for its snackbar when offline; the result is not used.
        isConnected();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like the back button.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Home.currentUser != null) {
            // onStart runs after onCreate, so these account values replace the ones taken from
            // Home.storage.
            emailButton.setText(Home.currentUser.getEmail());
            phoneButton.setText(Home.currentUser.getPhoneNumber());
            TextView name = findViewById(R.id.name);
            name.setText(Home.currentUser.getDisplayName());
        }
    }

    /**
     * Builds a new reset dialog on each call and hands it to both button listeners so either can
     * act on it.
     */
    public void passwordReset(View v) {
        final Dialog resetDialog = new Dialog(this);
        resetDialog.setTitle("Password Reset");
        resetDialog.setContentView(R.layout.dialog_reset_password);
        resetDialog.findViewById(R.id.reset_button)
                .setOnClickListener(new SendLinkClickListener(this, resetDialog));

        resetDialog.findViewById(R.id.cancel_button)
                .setOnClickListener(new DismissClickListener(this, resetDialog));

        resetDialog.show();
    }

    public final boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        // The snackbar shows when the service or the active network is missing; the method returns
        // true only when getActiveNetworkInfo is non-null.
        if (connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null) {
            Snackbar.make((View) emailButton.getParent(), "No connection. Updating not possible.", Snackbar.LENGTH_LONG).show();
        }
        if (connectivityManager == null) {
            return false;
        }
        return connectivityManager.getActiveNetworkInfo() != null ? true : isConnected;
    }

    public final void openPhoneVerify() {
        // Sends the account's current phone number as the "phone" extra.
        startActivity(new Intent(this, Phoneverify.class).putExtra("phone", Home.currentUser.getPhoneNumber()));
    }

    // Static accessors used by the listener classes.
    public static void updateEmail(Userinfo activity) {
        // Null or empty input is refused with a snackbar; otherwise the account email update
        // starts and EmailUpdateListener receives its result.
        if (activity.inputValue != null && !activity.inputValue.equals("")) {
            Home.currentUser.updateEmail(activity.inputValue)
                    .addOnCompleteListener(new EmailUpdateListener(activity));
        }
        else{
            Snackbar.make((View)activity.emailButton.getParent(),"Invalid input found.",Snackbar.LENGTH_LONG).show();
            activity.inputValue = null;
        }
    }

    public static void updateLocality(Userinfo activity){
        // Offline, only isConnected's snackbar appears and inputValue is kept for a later try.
        if(activity.isConnected()){
        if (activity.inputValue != null && !activity.inputValue.equals("")) {
            // Writes users/<uid>/address/locality; UpdateLocalityListener handles the outcome.
            activity.userRef.child("address").child("locality").setValue(activity.inputValue)
                    .addOnCompleteListener(new UpdateLocalityListener(activity));
        }
        else{
            Snackbar.make((View)activity.emailButton.getParent(),"Invalid input found.",Snackbar.LENGTH_LONG).show();
        }
            activity.inputValue = null;
        }
    }

    public static ArrayAdapter setCityAdapter(Userinfo userinfo, ArrayAdapter adapter){
        // Stores the adapter and returns it, so a caller can set and use it in one expression.
        userinfo.cityAdapter = adapter;
        return adapter;
    }

    public static void startPhoneVerify(Userinfo activity){
        activity.openPhoneVerify();
    }

    public static Dialog getCityDialog(Userinfo activity){
        return activity.cityDialog;
    }

    public static Button getEmailButton(Userinfo userinfo){
        return userinfo.emailButton;
    }

    public static ArrayAdapter getCityAdapter(Userinfo userinfo){
        return userinfo.cityAdapter;
    }

    public static ArrayAdapter getStateAdapter(Userinfo userinfo){
        return userinfo.stateAdapter;
    }

    public static Spinner getStateSpinner(Userinfo userinfo){
        return userinfo.stateSpinner;
    }

    public static Spinner getCitySpinner(Userinfo userinfo){
        return userinfo.citySpinner;
    }

    public static Button getCityButton(Userinfo userinfo){
        return userinfo.cityButton;
    }

    public static Button getAddressButton(Userinfo userinfo){
        return userinfo.addressButton;
    }

    public static Button getPhoneButton(Userinfo userinfo){
        return userinfo.phoneButton;
    }

    public static DatabaseReference getUserRef(Userinfo userinfo){
        return userinfo.userRef;
    }

    public static EditText getPincodeEditText(Userinfo userinfo){
        return userinfo.pincodeEditText;
    }

    public static boolean isConnectedFor(Userinfo userinfo){
        // Same check as isConnected, including the snackbar when offline.
        return userinfo.isConnected();
    }

}
