package com.belnotor.user;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import app.data.Address;
import app.donation.HomeAddressListener;
import app.donation.HomeCancelListener;
import app.donation.HomeProfileClickListener;
import app.donation.HomeUserinfoDialogListener;
import app.donation.NavigationListener;
import app.fragments.DonateFragment;

import b.b.a.m;

import c.d.b.b.p;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The main screen: a drawer with the Donate, History, Team and About screens and the profile. It
 * keeps the signed-in user's data in statics that the other screens read.
 */
public class Home extends m {
    public static c.d.b.d.j database;
    public static p currentUser;
    public static Address sidebarUser;
    public static c.d.b.d.c_2 storage;
    public static FirebaseAuth auth;
    public DrawerLayout drawerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        auth = FirebaseAuth.getInstance();
        currentUser = auth.a();
        database = c.d.b.d.j.b();
        drawerLayout = findViewById(R.id.drawer_layout);
        if (o() != null) {
            o().c(true);
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.inflateMenu(R.menu.drawer);
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
        findViewById(R.id.nav_profile).setOnClickListener(new HomeProfileClickListener(this));
        if (savedInstanceState == null) {
            j().a().a(R.id.home_container, new DonateFragment(), null).a();
        }
        database.a("users").a(currentUser.o()).b(new HomeAddressListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(Gravity.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void showConfirmDialogFor(Home home, String message, String extraKey) {
        b.b.a.l.a_2 builder = new b.b.a.l.a_2(home);
        builder.a.mMessage = message;
        builder.a.mPositiveButtonText = "Yes";
        builder.a.mPositiveButtonListener = new HomeUserinfoDialogListener(home, extraKey);
        builder.a.mNegativeButtonText = "No";
        builder.a.mNegativeButtonListener = new HomeCancelListener(home);
        builder.b();
    }

    public static DrawerLayout getDrawerLayout(Home home) {
        return home.drawerLayout;
    }
}
