/* Stand-in for the realtime database's DatabaseReference (obfuscated name c.d.b.d.g_2): a path in the repo's tree. */
package c.d.b.d;

import c.d.a.a.k.h;
import c.d.b.d.d.l;
import c.d.b.d.d.n;

public class g_2 {
    /** The repo holding the tree. */
    public final n a;
    /** The path. */
    public final l b_4;

    public g_2(n repo, l path) {
        this.a = repo;
        this.b_4 = path;
    }

    /** A child reference; the path may contain '/'. */
    public g_2 a(String path) {
        return new g_2(a, b_4.child(path));
    }

    /** Writes a String, Long/Integer, Boolean, Map (keys become children) or null (removes). */
    public h<Void> a(Object value) {
        return a.write(b_4, value);
    }

    /** Listens: the value now, then after every change of it. */
    public t b(t listener) {
        a.listen(b_4, listener);
        return listener;
    }

    /** Reads the value once. */
    public void a(t listener) {
        a.readOnce(b_4, listener);
    }

    /** The key (last path segment), null at the root. */
    public String b() {
        return b_4.key();
    }
}
