/* Stand-in for the realtime database's Path (obfuscated name c.d.b.d.d.l): a list of keys. */
package c.d.b.d.d;

import c.d.b.d.f.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class l {
    public final List<String> parts;

    /** Parses "a/b/c"; empty segments are skipped, "" is the root. */
    public l(String path) {
        List<String> list = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        this.parts = Collections.unmodifiableList(list);
    }

    /** The child path for a key. */
    public l d(c_2 key) {
        return child(key.toString());
    }

    /** The child path; the relative path may contain '/'. */
    public l child(String path) {
        return new l(this + "/" + path);
    }

    /** The last key, null at the root. */
    public String key() {
        return parts.isEmpty() ? null : parts.get(parts.size() - 1);
    }

    /** True when this path is other or under it. */
    public boolean startsWith(l other) {
        return parts.size() >= other.parts.size() && parts.subList(0, other.parts.size()).equals(other.parts);
    }

    @Override
    public String toString() {
        return String.join("/", parts);
    }
}
