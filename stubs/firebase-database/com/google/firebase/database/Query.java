// Stand-in for Firebase Realtime Database (not served by any registry): an in-memory tree per database URL; only the members the app calls.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    private enum Order { NONE, KEY, VALUE }

    final FirebaseDatabase database;
    final List<String> path;
    private final Order order;
    private final String equalTo;

    Query(FirebaseDatabase database, List<String> path) {
        this(database, path, Order.NONE, null);
    }

    private Query(FirebaseDatabase database, List<String> path, Order order, String equalTo) {
        this.database = database;
        this.path = path;
        this.order = order;
        this.equalTo = equalTo;
    }

    public Query orderByKey() {
        return new Query(database, path, Order.KEY, equalTo);
    }

    public Query orderByValue() {
        return new Query(database, path, Order.VALUE, equalTo);
    }

    /** Keeps the children whose key (orderByKey) or value (orderByValue) equals the given one. */
    public Query equalTo(String value) {
        // Firebase accepts equalTo without an order and compares priorities; this stub throws
        // instead.
        if (order == Order.NONE) {
            throw new IllegalArgumentException("equalTo needs an order");
        }
        return new Query(database, path, order, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliverOnce(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.remove(path, listener);
    }

    Object evaluate() {
        Object node = database.read(path);
        if (!(node instanceof Map) || order == Order.NONE) {
            return node;
        }
        // Under orderByValue the kept children stay in insertion order here, whereas Firebase
        // sorts them by value.
        Map<String, Object> result = order == Order.KEY ? new TreeMap<>() : new LinkedHashMap<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
            Object compared = order == Order.KEY ? child.getKey() : child.getValue();
            if (equalTo == null || equalTo.equals(compared)) {
                result.put((String) child.getKey(), child.getValue());
            }
        }
        return result.isEmpty() ? null : result;
    }
}
