/* Stand-in for the realtime database's Path: a list of keys. */
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Path {
    public final List<String> parts;

    /** Parses "a/b/c"; empty segments are skipped, "" is the root. */
    public Path(String path) {
        List<String> list = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        this.parts = Collections.unmodifiableList(list);
    }

    /** The child path; the relative path may contain '/'. */
    public Path child(String path) {
        return new Path(this + "/" + path);
    }

    /** The last key, null at the root. */
    public String key() {
        return parts.isEmpty() ? null : parts.get(parts.size() - 1);
    }

    /** True when this path is other or under it. */
    public boolean startsWith(Path other) {
        return parts.size() >= other.parts.size() && parts.subList(0, other.parts.size()).equals(other.parts);
    }

    @Override
    public String toString() {
        return String.join("/", parts);
    }
}
