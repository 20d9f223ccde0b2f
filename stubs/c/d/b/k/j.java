/* Stand-in for the storage StorageReference (obfuscated name c.d.b.k.j): a path in the storage folder. */
package c.d.b.k;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import c.d.a.a.k.h;

import java.io.File;

public class j {
    final e storage;
    final String path;

    j(e storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** A child reference; the path may contain '/'. */
    public j a(String child) {
        return new j(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** The download link (a file: Uri) of the file stored here; fails when nothing is stored. */
    public h<Uri> a() {
        h<Uri> task = new h<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            File stored = file();
            if (stored.isFile()) {
                task.complete(Uri.fromFile(stored), null);
            } else {
                task.complete(null, new Exception("Object does not exist at location."));
            }
        });
        return task;
    }

    File file() {
        return new File(storage.folder, path);
    }
}
