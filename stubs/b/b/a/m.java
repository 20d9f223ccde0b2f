/*
 * Stand-in for AppCompat's AppCompatActivity (obfuscated name b.b.a.m), on the framework Activity:
 * o() its action bar, j() its fragment manager, d_3 its back dispatcher. Its fragments are saved
 * with its state and added again once a recreated activity sets its content view.
 */
package b.b.a;

import android.app.Activity;
import android.os.Bundle;

import b.m.a.n;

public class m extends Activity {
    public final OnBackPressedDispatcher d_3 = new OnBackPressedDispatcher();
    private final n fragmentManager = new n(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.restoreLater(savedInstanceState);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        fragmentManager.restore();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentManager.save(outState);
    }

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
