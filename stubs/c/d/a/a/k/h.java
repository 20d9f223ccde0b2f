/*
 * Stand-in for the Play services Task (obfuscated name c.d.a.a.k.h): a result or an error that
 * arrives once, with listeners that run on the main looper, also those added after it arrived.
 */
package c.d.a.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class h<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** True when the task completed without an error. */
    public synchronized boolean e() {
        return complete && exception == null;
    }

    /** The error the task failed with, or null. */
    public synchronized Exception a() {
        return exception;
    }

    public synchronized T b() {
        return result;
    }

    /** Adds a listener called when the task completes, successfully or not. */
    public h<T> a(d<T> listener) {
        return whenComplete(() -> listener.a(this));
    }

    /** Adds a listener called with the result when the task succeeds. */
    public h<T> a(f<? super T> listener) {
        return whenComplete(() -> {
            if (e()) listener.a(result);
        });
    }

    /** Completes the task with a result (error null) or an error; called by the stand-ins. */
    public void complete(T result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : ready) mainHandler.post(r);
    }

    private h<T> whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return this;
            }
        }
        mainHandler.post(r);
        return this;
    }
}
