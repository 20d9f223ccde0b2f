/*
 * Stand-in for the support library's FragmentManager (obfuscated name b.m.a.n): keeps the added
 * fragments, and brings them back, in order, when its activity is recreated.
 */
package b.m.a;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class n {
    private static final String CONTAINERS = "b.m.a.n.containers";
    private static final String CLASSES = "b.m.a.n.classes";
    final Activity activity;
    /** Each added fragment as {container id, fragment}, in the order they were added. */
    final List<Object[]> added = new ArrayList<>();
    private Bundle toRestore;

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

    /** Called by the activity's onSaveInstanceState. */
    public void save(Bundle outState) {
        int[] containers = new int[added.size()];
        ArrayList<String> classes = new ArrayList<>();
        for (int i = 0; i < added.size(); i++) {
            containers[i] = (Integer) added.get(i)[0];
            classes.add(added.get(i)[1].getClass().getName());
        }
        outState.putIntArray(CONTAINERS, containers);
        outState.putStringArrayList(CLASSES, classes);
    }

    /** Called by the activity's onCreate with the state that save wrote, if any. */
    public void restoreLater(Bundle savedInstanceState) {
        toRestore = savedInstanceState;
    }

    /** Once the activity has its content view, adds the saved fragments again, new instances. */
    public void restore() {
        int[] containers = toRestore == null ? null : toRestore.getIntArray(CONTAINERS);
        if (containers == null) return;
        List<String> classes = toRestore.getStringArrayList(CLASSES);
        toRestore = null;
        for (int i = 0; i < containers.length; i++) {
            try {
                h fragment = (h) Class.forName(classes.get(i)).getConstructor().newInstance();
                a().a(containers[i], fragment, null).a();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + classes.get(i), e);
            }
        }
    }
}
