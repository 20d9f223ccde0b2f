/* Stand-in for the realtime database's DataSnapshot (obfuscated name c.d.b.d.c_2): an immutable copy of a value. */
package c.d.b.d;

import c.d.b.d.d.l;
import c.d.b.d.f.n;

public class c_2 {
    /** The node: a.b_4.getValue() is the raw value, a.iterator() its children. */
    public final n a;
    private final String key;

    public c_2(String key, n node) {
        this.key = key;
        this.a = node;
    }

    /** A child's snapshot (path may contain '/'); a missing child has the value null. */
    public c_2 a(String path) {
        n node = a;
        String last = key;
        for (String part : new l(path).parts) {
            node = node.child(part);
            last = part;
        }
        return new c_2(last, node);
    }

    /** The key. */
    public String a() {
        return key;
    }
}
