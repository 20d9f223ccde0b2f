/* Stand-in for the Play services OnCompleteListener (obfuscated name c.d.a.a.k.d). */
package c.d.a.a.k;

public interface d<T> {
    void a(h<T> task);
}
