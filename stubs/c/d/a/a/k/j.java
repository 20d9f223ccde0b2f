/* Stand-in for the Play services TaskExecutors (obfuscated name c.d.a.a.k.j): a = main thread. */
package c.d.a.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
