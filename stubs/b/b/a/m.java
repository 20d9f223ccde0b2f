/*
 * Stand-in for AppCompat's AppCompatActivity (obfuscated name b.b.a.m), on the framework Activity:
 * o() its action bar, j() its fragment manager, d_3 its back dispatcher.
 */
package b.b.a;

import android.app.Activity;

import b.m.a.n;

public class m extends Activity {
    public final OnBackPressedDispatcher d_3 = new OnBackPressedDispatcher();
    private final n fragmentManager = new n(this);

    /** The action bar, or null when the theme has none. */
    public a_2 o() {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }

    public n j() {
        return fragmentManager;
    }

    /** Goes back: pops the fragment back stack, else finishes the activity. */
    public final class OnBackPressedDispatcher {
        public void a() {
            if (fragmentManager.b() > 0) {
                fragmentManager.d();
            } else {
                finish();
            }
        }
    }
}
