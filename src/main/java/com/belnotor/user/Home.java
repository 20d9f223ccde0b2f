/*
 * Sets up the drawer and its handlers, adds the Donate screen on a fresh start, and keeps
 * listening to the user's profile node through HomeAddressListener. The statics are written in
 * onCreate, so they hold values only after a Home has been created. showConfirmDialogFor builds a
 * Yes/No dialog whose Yes listener is handed the extra key.
 */
package com.belnotor.user;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import app.data.Address;
import app.donation.HomeAddressListener;
import app.donation.HomeCancelListener;
import app.donation.HomeProfileClickListener;
import app.donation.HomeUserinfoDialogListener;
import app.donation.NavigationListener;
import app.fragments.DonateFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The main screen: a drawer with the Donate, History, Team and About screens and the profile. It
 * keeps the signed-in user's data in statics that the other screens read.
 */
public class Home extends AppCompatActivity {
    public static FirebaseDatabase database;
    public static FirebaseUser currentUser;
    /**
     * Not set in this class, so code that reads it must allow for null until something stores a
     * value.
     */
    public static Address sidebarUser;
    public static DataSnapshot storage;
    public static FirebaseAuth auth;
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        auth = FirebaseAuth.getInstance();
        currentUser = auth.getCurrentUser();
        database = FirebaseDatabase.getInstance();
        drawerLayout = findViewById(R.id.drawer_layout);
        if (getSupportActionBar() != null) {
            // Shows the up arrow, which onOptionsItemSelected turns into opening the drawer.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer);
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
        findViewById(R.id.nav_profile).setOnClickListener(new HomeProfileClickListener(this));
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second one in home_container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.home_container, new DonateFragment(), null).commit();
        }
        // addValueEventListener stays attached and fires again on every change under users/<uid>;
        // this class never removes it.
        database.getReference("users").child(currentUser.getUid()).addValueEventListener(new HomeAddressListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(Gravity.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * extraKey names the address part, for example "city", and is handed to the Yes listener.
     */
    public static void showConfirmDialogFor(Home home, String message, String extraKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(home);
        builder.setMessage(message);
        builder.setPositiveButton("Yes", new HomeUserinfoDialogListener(home, extraKey));
        builder.setNegativeButton("No", new HomeCancelListener(home));
        builder.show();
    }

    public static DrawerLayout getDrawerLayout(Home home) {
        return home.drawerLayout;
    }
}
