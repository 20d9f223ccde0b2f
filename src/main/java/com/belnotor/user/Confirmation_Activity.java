/*
 * A pick fills selectedImageUri and the preview. An upload shows a progress dialog and starts
 * UploadRunnable with this activity, so the runnable reads the URI and the storage reference from
 * here.
 */
package com.belnotor.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.donation.UploadRunnable;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * Picks the photo of the donation and uploads it; UploadRunnable writes the records.
 */
public class Confirmation_Activity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance of this screen rather than kept per upload.
     */
    public static float uploadProgress;
    public Uri selectedImageUri;
    public StorageReference storageReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        storageReference = FirebaseStorage.getInstance().getReference();
    }

    public void pickImage(View v) {
        // onActivityResult does not check request code 1; it accepts any result that carries a
        // URI.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous image and URI.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            selectedImageUri = data.getData();
            ((ImageView) findViewById(R.id.preview)).setImageURI(selectedImageUri);
        }
    }

    public void upload(View v) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // run() is called directly, so the runnable starts on the main thread rather than on a new
        // one.
        new UploadRunnable(this, progressDialog).run();
    }
}
