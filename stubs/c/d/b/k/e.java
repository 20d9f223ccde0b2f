/*
 * Stand-in for FirebaseStorage (obfuscated name c.d.b.k.e): files kept in the folder
 * <java.io.tmpdir>/storage-stand-in, one file per reference path.
 */
package c.d.b.k;

import java.io.File;

public class e {
    private static e instance;
    final File folder = new File(System.getProperty("java.io.tmpdir"), "storage-stand-in");

    private e() {
    }

    /** The storage. */
    public static synchronized e a() {
        if (instance == null) {
            instance = new e();
        }
        return instance;
    }

    /** The root reference. */
    public j b() {
        return new j(this, "");
    }
}
