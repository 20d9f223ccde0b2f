/* Stand-in for the realtime database's FirebaseDatabase (obfuscated name c.d.b.d.j): one in-memory tree. */
package c.d.b.d;

import c.d.b.d.d.l;
import c.d.b.d.d.n;

public class j {
    private static j instance;
    private final n repo = new n();

    /** The database. */
    public static synchronized j b() {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    /** The root reference. */
    public g_2 c() {
        return new g_2(repo, new l(""));
    }

    /** The reference at a path such as "users" or "a/b". */
    public g_2 a(String path) {
        return new g_2(repo, new l(path));
    }
}
