/*
 * Stand-in for the storage task base (obfuscated name c.d.b.k.B): progress listeners, success
 * listeners (field d) and the queued flag; B.a(task) runs the work on the calling thread.
 */
package c.d.b.k;

import android.app.Activity;

import c.d.a.a.k.h;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public abstract class B {
    /** The result: completes with the last snapshot, or fails. */
    public static class d_2 extends h<J.a_2> {
        /** Adds a success listener; the activity and executor are not used (callbacks run on the main looper). */
        public d_2 a(Activity activity, Executor executor, c.d.a.a.k.f<? super J.a_2> listener) {
            a(listener);
            return this;
        }
    }

    public final d_2 d = new d_2();
    final List<f<? super J.a_2>> progressListeners = new CopyOnWriteArrayList<>();
    private boolean queued;

    /** Queues the task; true when it was not queued or started before. */
    public synchronized boolean a(int state, boolean userInitiated) {
        if (queued) {
            return false;
        }
        queued = true;
        return true;
    }

    /** Runs the task on the calling thread. */
    public static void a(B task) {
        task.run();
    }

    /** Adds a progress listener. */
    public B a(f<? super J.a_2> listener) {
        progressListeners.add(listener);
        return this;
    }

    abstract void run();
}
