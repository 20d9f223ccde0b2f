/* Stand-in for the realtime database's server clock (obfuscated name c.d.b.d.d.c.j): local time plus offset b. */
package c.d.b.d.d.c;

public class j {
    /** A clock in milliseconds. */
    public interface a_2 {
        long a();
    }

    public final a_2 a = System::currentTimeMillis;
    /** Offset to the server's time; always 0 here. */
    public final long b = 0L;
}
