package com.belnotor.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import b.b.a.m;

import c.d.b.b.p;

import com.google.firebase.auth.FirebaseAuth;
import com.belnotor.user.login.Login;

/**
 * The launcher. It tells the "reason" extra when one is given, then opens Login when nobody is
 * signed in, Phoneverify when the signed-in user has no phone number, else Home.
 */
public class Splash extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String reason = getIntent().getStringExtra("reason");
        if (reason != null) {
            Toast.makeText(this, getString(reason.equals("logout") ? R.string.logged_out : R.string.unexpected_logout), Toast.LENGTH_LONG).show();
        }
        p user = FirebaseAuth.getInstance().a();
        if (user == null) {
            startActivity(new Intent(this, Login.class));
        } else if (user.k() == null) {
            startActivity(new Intent(this, Phoneverify.class).putExtra("phone", "+91"));
        } else {
            startActivity(new Intent(this, Home.class));
        }
        finish();
    }
}
