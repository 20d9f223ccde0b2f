/*
 * Stand-in for the realtime database's snapshot node: wraps an immutable value (String, Long,
 * Boolean, or an unmodifiable sorted Map for a node with children).
 */
package com.google.firebase.database.snapshot;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class Node implements Iterable<NamedNode> {
    private final Object value;

    /** The value must already be an immutable copy. */
    public Node(Object value) {
        this.value = value;
    }

    /** The raw value, null when absent. */
    public Object getValue() {
        return value;
    }

    /** The child's node (value null when missing). */
    public Node child(String key) {
        return new Node(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }

    /** The children in key order. */
    @Override
    public Iterator<NamedNode> iterator() {
        if (!(value instanceof Map)) {
            return Collections.emptyIterator();
        }
        // Keys come in plain string order from the sorted map, so "10" precedes "9"; the SDK puts
        // integer-like keys first, in numeric order.
        Iterator<? extends Map.Entry<?, ?>> entries = ((Map<?, ?>) value).entrySet().iterator();
        return new Iterator<NamedNode>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public NamedNode next() {
                Map.Entry<?, ?> entry = entries.next();
                return new NamedNode((String) entry.getKey(), new Node(entry.getValue()));
            }
        };
    }
}
