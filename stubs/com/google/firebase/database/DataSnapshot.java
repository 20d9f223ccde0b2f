/* Stand-in for the realtime database's DataSnapshot: an immutable copy of a value. */
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {
    private final Node node;
    private final String key;

    public DataSnapshot(String key, Node node) {
        this.key = key;
        this.node = node;
    }

    /** A child's snapshot (path may contain '/'); a missing child has the value null. */
    public DataSnapshot child(String path) {
        Node child = node;
        String last = key;
        for (String part : new Path(path).parts) {
            child = child.child(part);
            last = part;
        }
        return new DataSnapshot(last, child);
    }

    /** The child snapshots in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (NamedNode child : node) {
            children.add(new DataSnapshot(child.name, child.node));
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    /** The raw value: a String, Long, Boolean, an unmodifiable Map, or null. */
    public Object getValue() {
        return node.getValue();
    }

    /** The value as a String or a bean, null when absent. */
    public <T> T getValue(Class<T> type) {
        return CustomClassMapper.convertToCustomClass(node.getValue(), type);
    }
}
