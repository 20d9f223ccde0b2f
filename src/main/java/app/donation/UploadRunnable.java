/*
 * Starts the donation upload from Confirmation_Activity. It reads the extras put there by
 * ConfirmDonationListener and takes a fresh push key under the city node as uploadPath. When an
 * image is selected, it uploads the image to storage under that key and chains
 * UploadCompleteListener and a ProgressListener. Without an image, it shows a "NotFound" alert
 * whose yes button goes back to DonateActivity. The progress dialog is only retitled here.
 */
package app.donation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.belnotor.user.Confirmation_Activity;

import java.util.HashMap;

public class UploadRunnable implements Runnable {
    public final Confirmation_Activity activity;
    public final ProgressDialog progressDialog;

    public UploadRunnable(Confirmation_Activity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run()
        {

            Intent intent = this.activity.getIntent();
            String username = intent.getStringExtra("name");
            String uid = intent.getStringExtra("userId");
            // city names the top-level database node that holds this donation's record.
            String city = intent.getStringExtra("city");
            String donationType = intent.getStringExtra("DonationType");
            String phone = intent.getStringExtra("phone");

            Log.v("aaaa",username);
            String address = intent.getStringExtra("address");
            DatabaseReference databaseRef = FirebaseDatabase.getInstance().getReference().child(city);
            // generate a new child key under the city node, timed by the database clock
            // uploadPath names the stored image and both database records, which is what ties the
            // file to its records.
            String uploadPath = databaseRef.push().getKey();



            // The map is left empty here, and DownloadUrlListener fills it once the download URL
            // is known.
            HashMap data = new HashMap();

            if (this.activity.selectedImageUri != null) {
                progressDialog.setTitle("Uploading....");

                StorageReference imageRef = this.activity.storageReference.child(uploadPath);

                // putFile runs asynchronously, and the listeners added below receive its success
                // and progress.
                UploadTask uploadTask = imageRef.putFile(this.activity.selectedImageUri);

                UploadCompleteListener completeListener = new UploadCompleteListener(this, imageRef, data, donationType, username, phone, address, uid,databaseRef, uploadPath);
                uploadTask.addOnSuccessListener(completeListener);

                uploadTask.addOnProgressListener(new ProgressListener(this));

            }

            else {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("NotFound");
                builder.setPositiveButton(android.R.string.yes, new ConfirmDialogYesListener(this));

                // A null listener makes the no button just close the dialog.
                builder.setNegativeButton(android.R.string.no, null);
                builder.setIcon(android.R.drawable.ic_dialog_alert);

                builder.show();

            }

        }
}
