/*
 * Stand-in for the storage UploadTask: reads the Uri through the application's ContentResolver
 * and stores the bytes at the reference's path, in 8 KiB chunks, on one background thread.
 * Progress and the result are posted to the main looper.
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's UploadTask is a StorageTask that can pause, resume and cancel; this one only runs to
 * the end.
 */
public class UploadTask {
    static final ExecutorService THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "storage-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final int CHUNK = 8192;

    /** A progress snapshot. */
    public class TaskSnapshot {
        private final long sent;

        TaskSnapshot(long sent) {
            this.sent = sent;
        }

        public long getBytesTransferred() {
            return sent;
        }

        /** Total bytes, known once the Uri was read. */
        public long getTotalByteCount() {
            return total;
        }
    }

    private final TaskCompletionSource<TaskSnapshot> result = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();
    private final StorageReference reference;
    private final Uri uri;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile long total;

    UploadTask(StorageReference reference, Uri uri) {
        this.reference = reference;
        this.uri = uri;
    }

    /** Called with the last snapshot once the file is stored. */
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        result.getTask().addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    void run() {
        try {
            byte[] data = read();
            total = data.length;
            File target = reference.file();
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                for (int offset = 0; offset < data.length; offset += CHUNK) {
                    int length = Math.min(CHUNK, data.length - offset);
                    out.write(data, offset, length);
                    progress(offset + length);
                }
            }
            TaskSnapshot done = progress(data.length);
            main.post(() -> result.setResult(done));
        } catch (Exception e) {
            // Failures land in the result task, but this stub offers only addOnSuccessListener, so
            // no caller sees them; the SDK's UploadTask also takes failure listeners.
            main.post(() -> result.setException(e));
        }
    }

    private byte[] read() throws Exception {
        // The application, without needing a Context from the caller.
        Context context = (Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[CHUNK];
            for (int read; (read = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toByteArray();
        }
    }

    private TaskSnapshot progress(long sent) {
        TaskSnapshot snapshot = new TaskSnapshot(sent);
        main.post(() -> {
            for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                listener.onProgress(snapshot);
            }
        });
        return snapshot;
    }
}
