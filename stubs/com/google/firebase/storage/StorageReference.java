/* Stand-in for the storage StorageReference: a path in the storage folder. */
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;

public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** A child reference; the path may contain '/'. */
    public StorageReference child(String child) {
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** Stores the file at the Uri here, on a background thread. */
    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask(this, uri);
        UploadTask.THREAD.execute(task::run);
        return task;
    }

    /** The download link (a file: Uri) of the file stored here; fails when nothing is stored. */
    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> task = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            File stored = file();
            if (stored.isFile()) {
                task.setResult(Uri.fromFile(stored));
            } else {
                // The message matches the SDK's, but this is a plain Exception rather than a
                // StorageException, so there is no error code to read.
                task.setException(new Exception("Object does not exist at location."));
            }
        });
        return task.getTask();
    }

    File file() {
        return new File(storage.folder, path);
    }
}
