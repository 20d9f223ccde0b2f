package app.donation;

import android.net.Uri;

/**
 * Receives the stored image's Uri, adds it as "UplodLink" with the donor fields and "pending"
 * status, then writes the same map twice under uploadPath.
 */
public class DownloadUrlListener implements c.d.a.a.k.f {
    public final UploadCompleteListener upload;

    public DownloadUrlListener(UploadCompleteListener upload) {
        this.upload = upload;
    }

    @Override
    public void a(Object o) {


        Uri downloadUrls = (Uri)o;
        String str = downloadUrls.toString();
        if ((str != null)){
            upload.data.put("DonationType", upload.donationType);
            upload.data.put("Username", upload.username);
            upload.data.put("PhoneNo", upload.phone);
            upload.data.put("Address", upload.address);
            upload.data.put("UplodLink", str);
            upload.data.put("Uid",upload.uid);
            upload.data.put("Status", "pending");

            upload.databaseRef.a(upload.uploadPath).a(upload.data);
            c.d.b.d.j.b().c().a("users").a(upload.uid).a("History").a(upload.uploadPath).a(upload.data).a(new MessageSentListener(this));


            // Runs right after the writes are issued and does not wait for them to finish.
            upload.uploader.activity.finish();


        }


    }
}
