/*
 * Only inflates its layout; it reads no extras, holds no state and wires no buttons in code.
 */
package com.belnotor.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The thank-you screen shown once a donation was sent.
 */
public class MessageActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }
}
