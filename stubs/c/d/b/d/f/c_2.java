/* Stand-in for the realtime database's ChildKey (obfuscated name c.d.b.d.f.c_2): toString gives the key. */
package c.d.b.d.f;

public class c_2 {
    private final String key;

    private c_2(String key) {
        this.key = key;
    }

    public static c_2 a(String key) {
        return new c_2(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
