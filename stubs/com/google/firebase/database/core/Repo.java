/*
 * Stand-in for the realtime database's Repo: the in-memory tree and its listeners. It starts from /database.json on the class path.
 * Writes apply at once; listener callbacks are posted to the main looper.
 */
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.snapshot.Node;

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

public class Repo {

    private final List<Map.Entry<Path, ValueEventListener>> listeners = new ArrayList<>();
    // The tree: a sorted Map of children, or a leaf (String, Long, Boolean), or null.
    private Object root;

    public Repo() {
        root = normalize(load());
    }

    /** Sets the value at a path and tells the listeners whose value changed. */
    public synchronized Task<Void> write(Path path, Object value) {
        List<Map.Entry<Path, ValueEventListener>> related = new ArrayList<>();
        List<Object> before = new ArrayList<>();
        for (Map.Entry<Path, ValueEventListener> listener : listeners) {
            Path at = listener.getKey();
            if (at.startsWith(path) || path.startsWith(at)) {
                related.add(listener);
                before.add(freeze(get(at)));
            }
        }
        root = put(root, path.parts, 0, normalize(value));
        for (int i = 0; i < related.size(); i++) {
            Path at = related.get(i).getKey();
            Object after = freeze(get(at));
            if (!Objects.equals(before.get(i), after)) {
                deliver(related.get(i).getValue(), at, after);
            }
        }
        // The Task is already complete when it is returned, because the write was applied to
        // memory above; the SDK completes it only after the server accepts the write.
        return Tasks.forResult(null);
    }

    /** Adds a listener and gives it the current value. */
    public synchronized void listen(Path path, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleImmutableEntry<>(path, listener));
        deliver(listener, path, freeze(get(path)));
    }

    /** Gives the listener the current value once. */
    public synchronized void readOnce(Path path, ValueEventListener listener) {
        deliver(listener, path, freeze(get(path)));
    }

    /**
     * Only onDataChange is ever called here; the SDK calls onCancelled when security rules deny a
     * read, and this stub has no rules.
     */
    private void deliver(ValueEventListener listener, Path path, Object frozen) {
        DataSnapshot snapshot = new DataSnapshot(path.key(), new Node(frozen));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private Object get(Path path) {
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
        // Any other object, such as a List or a bean, is kept whole as one leaf; the SDK turns a
        // List into index-keyed children and a bean into its properties.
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
        try (InputStream in = Repo.class.getResourceAsStream("/database.json")) {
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
