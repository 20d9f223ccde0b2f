package app.donation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertController;

import c.d.b.d.g_2;

import com.belnotor.user.Confirmation_Activity;

import java.util.HashMap;

/**
 * Reads the donation details from the launching intent. If an image was chosen, it uploads it
 * under a new key below the city node; otherwise it shows a dialog pointing back.
 */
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
            String city = intent.getStringExtra("city");
            String donationType = intent.getStringExtra("DonationType");
            String phone = intent.getStringExtra("phone");

            Log.v("aaaa",username);
            String address = intent.getStringExtra("address");
            g_2 databaseRef = c.d.b.d.j.b().c().a(city);
            // generate a new child key under the city node, timed by the database clock
            c.d.b.d.d.c.j clock = databaseRef.a.b_4;
            c.d.b.d.f.c_2 childKey = c.d.b.d.f.c_2.a(c.d.b.d.d.c.o.a(clock.a.a() + clock.b));
            // uploadPath names the stored image and both database records, which is what ties the
            // file to its records.
            String uploadPath = new g_2(databaseRef.a, databaseRef.b_4.d(childKey)).b();



            HashMap data = new HashMap();

            // Without a selected image, nothing is uploaded and no database record is written.
            if (this.activity.selectedImageUri != null) {
                progressDialog.setTitle("Uploading....");

                c.d.b.k.j imageRef = this.activity.storageReference.a(uploadPath);

                Uri uri = this.activity.selectedImageUri;
                b.v.O.a(uri != null, "uri cannot be null");
                c.d.b.k.B uploadTask = new c.d.b.k.J(imageRef, null, uri, null);
                if (uploadTask.a(2, false)) {
                    c.d.b.k.D.a.c(() -> c.d.b.k.B.a(uploadTask));
                }

                // All form fields are handed on here, since the record is only written once the
                // upload completes.
                UploadCompleteListener completeListener = new UploadCompleteListener(this, imageRef, data, donationType, username, phone, address, uid,databaseRef, uploadPath);
                b.v.O.b(completeListener);
                uploadTask.d.a(null, null, completeListener);

                uploadTask.a(new ProgressListener(this));

            }

            else {

                b.b.a.l.a_2 builder = new b.b.a.l.a_2(activity);
                builder.a.mTitle = "NotFound";
                builder.a(android.R.string.yes, new ConfirmDialogYesListener(this));

                AlertController.a_2 P = builder.a;
                P.mNegativeButtonText = P.a.getText(android.R.string.no);
                P.mNegativeButtonListener = null;
                P.c = android.R.drawable.ic_dialog_alert;

                builder.b();

            }

        }
}
