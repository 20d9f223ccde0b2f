package com.belnotor.user;

import android.os.Bundle;

import b.b.a.m;

/**
 * The thank-you screen shown once a donation was sent.
 */
public class MessageActivity extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
    }
}
