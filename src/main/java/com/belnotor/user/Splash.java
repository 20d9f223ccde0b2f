/*
 * Chooses the first screen from the current sign-in state and then finishes itself, so Back does
 * not return here.
 */
package com.belnotor.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.belnotor.user.login.Login;

/**
 * The launcher. It tells the "reason" extra when one is given, then opens Login when nobody is
 * signed in, Phoneverify when the signed-in user has no phone number, else Home.
 */
public class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String reason = getIntent().getStringExtra("reason");
        if (reason != null) {
            // "logout" shows the logged-out text; any other non-null reason shows the
            // unexpected-logout text.
            Toast.makeText(this, getString(reason.equals("logout") ? R.string.logged_out : R.string.unexpected_logout), Toast.LENGTH_LONG).show();
        }
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Checked first, because the phone check below needs a user.
        if (user == null) {
            startActivity(new Intent(this, Login.class));
        } else if (user.getPhoneNumber() == null) {
            // Phoneverify strips the bare "+91", so its phone field opens empty.
            startActivity(new Intent(this, Phoneverify.class).putExtra("phone", "+91"));
        } else {
            startActivity(new Intent(this, Home.class));
        }
        finish();
    }
}
