// Stand-in for Firebase Realtime Database (not served by any registry): an in-memory tree per database URL; only the members the app calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One database per URL; its data is what was written to it with setValue. */
public class FirebaseDatabase {
    /**
     * Any URL string gets its own instance without parsing or an initialized FirebaseApp, unlike
     * Firebase, which throws for either.
     */
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    /**
     * Data is held only in process memory, with no server sync or disk cache, unlike Firebase.
     */
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<Pending> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    synchronized void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) copy(value));
            }
            return;
        }
        Map<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(key, child);
            }
            node = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, copy(value));
        }
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return copy;
    }

    /** Answers on the main thread, as the real client does, unless the listener is removed first. */
    synchronized void deliverOnce(Query query, ValueEventListener listener) {
        Pending p = new Pending(query.path, listener);
        pending.add(p);
        // onCancelled is never called here; Firebase calls it when a read is refused, such as by
        // security rules.
        mainHandler.post(() -> {
            synchronized (this) {
                if (!pending.remove(p)) {
                    return;
                }
            }
            listener.onDataChange(new DataSnapshot(query.evaluate()));
        });
    }

    synchronized void remove(List<String> path, ValueEventListener listener) {
        pending.removeIf(p -> p.listener == listener && p.path.equals(path));
    }

    private static final class Pending {
        final List<String> path;
        final ValueEventListener listener;

        Pending(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
