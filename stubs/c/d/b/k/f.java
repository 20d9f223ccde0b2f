/* Stand-in for the storage OnProgressListener (obfuscated name c.d.b.k.f). */
package c.d.b.k;

public interface f<T> {
    void a(T snapshot);
}
