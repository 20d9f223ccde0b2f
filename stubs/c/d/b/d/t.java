/* Stand-in for the realtime database's ValueEventListener (obfuscated name c.d.b.d.t). */
package c.d.b.d;

public interface t {
    /** The data at the listened path. */
    void a(c_2 snapshot);

    /** The read failed. */
    void a(d_2 error);
}
