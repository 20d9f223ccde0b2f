/*
 * Stand-in for the support library's FragmentTransaction (obfuscated name b.m.a.C): replaces what
 * a container shows with a fragment's view, and resumes it on commit.
 */
package b.m.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class C {
    private final n manager;
    private final List<Object[]> replacements = new ArrayList<>();

    C(n manager) {
        this.manager = manager;
    }

    /** Puts the fragment in the container, in place of what it held. */
    public C a(int containerId, h fragment, String tag) {
        replacements.add(new Object[] {containerId, fragment});
        return this;
    }

    /** Commits. */
    public int a() {
        for (Object[] replacement : replacements) {
            ViewGroup container = manager.activity.findViewById((Integer) replacement[0]);
            h fragment = (h) replacement[1];
            fragment.activity = manager.activity;
            container.removeAllViews();
            View view = fragment.a(LayoutInflater.from(manager.activity), container, null);
            if (view != null) container.addView(view);
            fragment.H();
        }
        return 0;
    }
}
