/* Stand-in for the sign-in AuthResult (obfuscated name c.d.b.b.d); the result class is c.d.b.b.b.w. */
package c.d.b.b;

public interface d {
}
