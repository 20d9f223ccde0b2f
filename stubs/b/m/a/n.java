/* Stand-in for the support library's FragmentManager (obfuscated name b.m.a.n). */
package b.m.a;

import android.app.Activity;

public class n {
    final Activity activity;

    public n(Activity activity) {
        this.activity = activity;
    }

    /** Begins a transaction. */
    public C a() {
        return new C(this);
    }

    /** The back stack's size: no transaction here is added to it, so it stays empty. */
    public int b() {
        return 0;
    }

    /** Pops the back stack, which holds nothing to pop. */
    public void d() {
    }
}
