package com.belnotor.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.donation.UploadRunnable;

import b.b.a.m;

/**
 * Picks the photo of the donation and uploads it; UploadRunnable writes the records.
 */
public class Confirmation_Activity extends m {
    public static float uploadProgress;
    public Uri selectedImageUri;
    public c.d.b.k.j storageReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        storageReference = c.d.b.k.e.a().b();
    }

    public void pickImage(View v) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            selectedImageUri = data.getData();
            ((ImageView) findViewById(R.id.preview)).setImageURI(selectedImageUri);
        }
    }

    public void upload(View v) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        new UploadRunnable(this, progressDialog).run();
    }
}
