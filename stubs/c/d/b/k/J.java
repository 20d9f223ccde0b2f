/*
 * Stand-in for the storage UploadTask (obfuscated name c.d.b.k.J): reads the Uri through the
 * application's ContentResolver and stores the bytes at the reference's path, in 8 KiB chunks.
 * Progress and the result are posted to the main looper.
 */
package c.d.b.k;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class J extends B {
    private static final int CHUNK = 8192;

    /** A progress snapshot: b bytes sent of this$0.n. */
    public static class a_2 {
        public final J this$0;
        public final long b;

        a_2(J task, long sent) {
            this.this$0 = task;
            this.b = sent;
        }
    }

    /** Total bytes, known once the Uri was read. */
    public long n;
    private final j reference;
    private final Uri uri;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** metadata and existingUpload are not used. */
    public J(j reference, Object metadata, Uri uri, Object existingUpload) {
        this.reference = reference;
        this.uri = uri;
    }

    @Override
    void run() {
        try {
            byte[] data = read();
            n = data.length;
            File target = reference.file();
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                for (int offset = 0; offset < data.length; offset += CHUNK) {
                    int length = Math.min(CHUNK, data.length - offset);
                    out.write(data, offset, length);
                    progress(offset + length);
                }
            }
            a_2 done = progress(data.length);
            main.post(() -> d.complete(done, null));
        } catch (Exception e) {
            main.post(() -> d.complete(null, e));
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

    private a_2 progress(long sent) {
        a_2 snapshot = new a_2(this, sent);
        main.post(() -> {
            for (f<? super a_2> listener : progressListeners) {
                listener.a(snapshot);
            }
        });
        return snapshot;
    }
}
