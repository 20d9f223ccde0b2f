/* Stand-in for AppCompat's ActionBar (obfuscated name b.b.a.a_2), wrapping the framework one. */
package b.b.a;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows or hides the home-as-up arrow. */
    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
