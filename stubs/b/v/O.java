/* Stand-in for the Preconditions helper (obfuscated name b.v.O): argument checks. */
package b.v;

public final class O {
    public static <T> T b(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static void a(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }
}
