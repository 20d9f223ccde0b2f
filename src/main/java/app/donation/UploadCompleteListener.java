package app.donation;

import c.d.b.d.g_2;

import java.util.HashMap;

/**
 * Carries every donor field from UploadRunnable, because the database record can only be built
 * after the file upload finishes.
 */
public class UploadCompleteListener implements c.d.a.a.k.f {
    public final UploadRunnable uploader;
    public final c.d.b.k.j storageRef;
    public final HashMap data;
    public final String donationType;
    public final String username;
    public final String phone;
    public final String address;
    public final String uid;
    public final g_2 databaseRef;
    public final String uploadPath;

    public UploadCompleteListener(UploadRunnable uploader, c.d.b.k.j storageRef, HashMap data, String donationType, String username, String phone, String address, String uid, g_2 databaseRef, String uploadPath) {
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
    public void a(Object o) {


        c.d.b.k.J.a_2 taskSnapshot = (c.d.b.k.J.a_2)o;

        // The result of this request reaches DownloadUrlListener as a Uri, and that listener reads
        // all fields back through this object.
        storageRef.a().a(new DownloadUrlListener(this));


    }
}
