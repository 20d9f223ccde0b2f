/* Stand-in for the Play services OnSuccessListener (obfuscated name c.d.a.a.k.f). */
package c.d.a.a.k;

public interface f<T> {
    void a(T result);
}
