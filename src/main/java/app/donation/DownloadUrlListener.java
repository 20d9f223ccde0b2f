/*
 * Last step of the donation upload. When the stored image's download URL arrives, it fills the map
 * shared by UploadCompleteListener with the donation details, the URL and a "pending" status. It
 * writes that same map twice under uploadPath, once under the city node and once in the user's
 * History. It then finishes the confirmation activity without waiting for either write.
 */
package app.donation;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.FirebaseDatabase;

public class DownloadUrlListener implements OnSuccessListener<Uri> {
    public final UploadCompleteListener upload;

    public DownloadUrlListener(UploadCompleteListener upload) {
        this.upload = upload;
    }

    @Override
    public void onSuccess(Uri downloadUrls) {
        String str = downloadUrls.toString();
        if ((str != null)){
            upload.data.put("DonationType", upload.donationType);
            upload.data.put("Username", upload.username);
            upload.data.put("PhoneNo", upload.phone);
            upload.data.put("Address", upload.address);
            upload.data.put("UplodLink", str);
            upload.data.put("Uid",upload.uid);
            upload.data.put("Status", "pending");

            upload.databaseRef.child(upload.uploadPath).setValue(upload.data);
            FirebaseDatabase.getInstance().getReference().child("users").child(upload.uid).child("History").child(upload.uploadPath).setValue(upload.data).addOnCompleteListener(new MessageSentListener(this));


            upload.uploader.activity.finish();


        }


    }
}
