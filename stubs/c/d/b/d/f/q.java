/* Stand-in for the realtime database's NamedNode (obfuscated name c.d.b.d.f.q): a child key and its node. */
package c.d.b.d.f;

public class q {
    public final String a;
    public final n b;

    public q(String key, n node) {
        this.a = key;
        this.b = node;
    }
}
