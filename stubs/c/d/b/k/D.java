/* Stand-in for the storage task scheduler (obfuscated name c.d.b.k.D): field a runs uploads on one background thread. */
package c.d.b.k;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class D {
    public static final D a = new D();

    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "storage-stand-in");
        t.setDaemon(true);
        return t;
    });

    private D() {
    }

    /** Runs the upload on the background thread. */
    public void c(Runnable upload) {
        thread.execute(upload);
    }
}
