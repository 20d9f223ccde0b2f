/*
 * Passes the Link extra to ImageLoadTask, which fills the image view; without the extra, the
 * task's only argument is null.
 */
package com.belnotor.user;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.donation.ImageLoadTask;

/**
 * Shows the picture at the "Link" extra of a finished donation.
 */
public class HistoryMovie extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_movie);
        new ImageLoadTask((ImageView) findViewById(R.id.image)).execute(new String[] {getIntent().getStringExtra("Link")});
    }
}
