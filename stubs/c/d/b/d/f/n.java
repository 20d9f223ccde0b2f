/*
 * Stand-in for the realtime database's snapshot node (obfuscated name c.d.b.d.f.n): wraps an
 * immutable value (String, Long, Boolean, or an unmodifiable sorted Map for a node with children).
 */
package c.d.b.d.f;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class n implements Iterable<q> {
    /** Holder of the raw value. */
    public static class a_2 {
        private final Object value;

        a_2(Object value) {
            this.value = value;
        }

        /** The raw value, null when absent. */
        public Object getValue() {
            return value;
        }
    }

    public final a_2 b_4;

    /** The value must already be an immutable copy. */
    public n(Object value) {
        this.b_4 = new a_2(value);
    }

    /** The child's node (value null when missing). */
    public n child(String key) {
        Object value = b_4.value;
        return new n(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }

    /** The children in key order. */
    @Override
    public Iterator<q> iterator() {
        if (!(b_4.value instanceof Map)) {
            return Collections.emptyIterator();
        }
        Iterator<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) b_4.value).entrySet().iterator();
        return new Iterator<q>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public q next() {
                Map.Entry<?, ?> entry = entries.next();
                return new q((String) entry.getKey(), new n(entry.getValue()));
            }
        };
    }
}
