/*
 * Stand-in for the realtime database's Repo (obfuscated name c.d.b.d.d.n): the in-memory tree,
 * its listeners and its clock (field b_4). It starts from /database.json on the class path.
 * Writes apply at once; listener callbacks are posted to the main looper.
 */
package c.d.b.d.d;

import android.os.Handler;
import android.os.Looper;

import c.d.a.a.k.h;
import c.d.b.d.c_2;
import c.d.b.d.d.c.j;
import c.d.b.d.t;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class n {
    /** The clock. */
    public final j b_4 = new j();

    private final List<Map.Entry<l, t>> listeners = new ArrayList<>();
    // The tree: a sorted Map of children, or a leaf (String, Long, Boolean), or null.
    private Object root;

    public n() {
        root = normalize(load());
    }

    /** Sets the value at a path and tells the listeners whose value changed. */
    public synchronized h<Void> write(l path, Object value) {
        List<Map.Entry<l, t>> related = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        for (Map.Entry<l, t> listener : listeners) {
            l at = listener.getKey();
            if (at.startsWith(path) || path.startsWith(at)) {
                related.add(listener);
                before.add(freeze(get(at)));
            }
        }
        root = put(root, path.parts, 0, normalize(value));
        for (int i = 0; i < related.size(); i++) {
            l at = related.get(i).getKey();
            Object after = freeze(get(at));
            if (!Objects.equals(before.get(i), after)) {
                deliver(related.get(i).getValue(), at, after);
            }
        }
        h<Void> task = new h<>();
        task.complete(null, null);
        return task;
    }

    /** Adds a listener and gives it the current value. */
    public synchronized void listen(l path, t listener) {
        listeners.add(new AbstractMap.SimpleImmutableEntry<>(path, listener));
        deliver(listener, path, freeze(get(path)));
    }

    /** Gives the listener the current value once. */
    public synchronized void readOnce(l path, t listener) {
        deliver(listener, path, freeze(get(path)));
    }

    private void deliver(t listener, l path, Object frozen) {
        c_2 snapshot = new c_2(path.key(), new c.d.b.d.f.n(frozen));
        new Handler(Looper.getMainLooper()).post(() -> listener.a(snapshot));
    }

    private Object get(l path) {
        Object node = root;
        for (String key : path.parts) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    // Returns the node with value set at parts[i..]; empty maps collapse to null.
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> parts, int i, Object value) {
        if (i == parts.size()) {
            return value;
        }
        if (!(node instanceof Map) && value == null) {
            return node;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object child = put(map.get(parts.get(i)), parts, i + 1, value);
        if (child == null) {
            map.remove(parts.get(i));
        } else {
            map.put(parts.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    // A fresh tree copy of a written value: Integer becomes Long, null children are dropped.
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value;
    }

    // An unmodifiable deep copy, for snapshots.
    private static Object freeze(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), freeze(entry.getValue()));
        }
        return Collections.unmodifiableMap(copy);
    }

    // Reads /database.json into plain maps; an absent file gives an empty tree.
    private static Object load() {
        try (InputStream in = n.class.getResourceAsStream("/database.json")) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return fromJson(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            throw new RuntimeException("Can't read /database.json", e);
        }
    }

    private static Object fromJson(Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new TreeMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.opt(key)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
