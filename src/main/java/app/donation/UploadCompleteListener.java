/*
 * Middle step of the donation upload. UploadRunnable builds it with the image's storage reference,
 * an empty data map, the donation details from the confirmation intent, the city node and the push
 * key. Once the file upload succeeds, it asks storage for the file's download URL and hands itself
 * to DownloadUrlListener, which reads these fields to write the records.
 */
package app.donation;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.HashMap;

public class UploadCompleteListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    public final UploadRunnable uploader;
    public final StorageReference storageRef;
    /**
     * This raw map is empty when passed in, and DownloadUrlListener fills it before both database
     * writes.
     */
    public final HashMap data;
    public final String donationType;
    public final String username;
    public final String phone;
    public final String address;
    public final String uid;
    public final DatabaseReference databaseRef;
    public final String uploadPath;

    public UploadCompleteListener(UploadRunnable uploader, StorageReference storageRef, HashMap data, String donationType, String username, String phone, String address, String uid, DatabaseReference databaseRef, String uploadPath) {
        this.uploader = uploader;
        this.storageRef = storageRef;
        this.data = data;
        this.donationType = donationType;
        this.username = username;
        this.phone = phone;
        this.address = address;
        this.uid = uid;
        this.databaseRef = databaseRef;
        this.uploadPath = uploadPath;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

        storageRef.getDownloadUrl().addOnSuccessListener(new DownloadUrlListener(this));


    }
}
