/* Stand-in for the sign-in result (obfuscated name c.d.b.b.b.w): holds the signed-in user in field a. */
package c.d.b.b.b;

import c.d.b.b.d;
import c.d.b.b.p;

public class w implements d {
    public final p a;

    public w(p user) {
        this.a = user;
    }
}
