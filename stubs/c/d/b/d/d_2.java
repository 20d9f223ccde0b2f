/* Stand-in for the realtime database's DatabaseError (obfuscated name c.d.b.d.d_2): toString gives the message. */
package c.d.b.d;

public class d_2 {
    private final String message;

    public d_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
