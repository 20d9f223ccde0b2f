/*
 * Stand-in for the support library's FragmentTransaction (obfuscated name b.m.a.C): on commit,
 * adds each fragment's view on top of what its container holds, and resumes it.
 */
package b.m.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class C {
    private final n manager;
    private final List<Object[]> additions = new ArrayList<>();

    C(n manager) {
        this.manager = manager;
    }

    /** Adds the fragment to the container (add). */
    public C a(int containerId, h fragment, String tag) {
        additions.add(new Object[] {containerId, fragment});
        return this;
    }

    /** Commits. */
    public int a() {
        for (Object[] addition : additions) {
            ViewGroup container = manager.activity.findViewById((Integer) addition[0]);
            h fragment = (h) addition[1];
            fragment.activity = manager.activity;
            manager.added.add(addition);
            View view = fragment.a(LayoutInflater.from(manager.activity), container, null);
            if (view != null) container.addView(view);
            fragment.H();
        }
        return 0;
    }
}
