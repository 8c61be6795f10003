/*
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree of
 * FirebaseDatabase. Writes replace ServerValue placeholders and tell every listener at or above or
 * below the written path; as with Firebase, those events reach the listeners on the main thread
 * after the write has returned.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Reads and writes the shared in-memory tree by path, with one static listener list for every
 * reference.
 */
public class DatabaseReference {
    private static final List<Object[]> LISTENERS = new ArrayList<>();
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public DatabaseReference child(String sub) {
        return new DatabaseReference(db, path.isEmpty() ? sub : path + "/" + sub);
    }

    public DatabaseReference push() {
        return child("-" + System.currentTimeMillis() + UUID.randomUUID().toString().substring(0, 8));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    Object read() {
        Object node = db.tree;
        if (path.isEmpty()) return node;
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map) node).get(part);
        }
        return node;
    }

    public com.google.android.gms.tasks.Task<Void> setValue(Object value) {
        // Only a top-level ServerValue.increment is resolved; one nested in a map is stored as its
        // placeholder map, while Firebase resolves it anywhere in the written value.
        if (value instanceof Map && ((Map) value).get(".sv") instanceof Map) {
            // ServerValue.increment: adds to the number stored here
            Object current = read();
            value = (current instanceof Number ? ((Number) current).longValue() : 0L) + ((Number) ((Map) ((Map) value).get(".sv")).get("increment")).longValue();
        }
        synchronized (db) {
            Object plain = toPlain(value);
            // like Firebase, a write that leaves the data as it was raises no events
            if (java.util.Objects.equals(plain, read())) return com.google.android.gms.tasks.Tasks.forResult(null);
            if (path.isEmpty()) {
                db.tree.clear();
                if (plain instanceof Map) db.tree.putAll((Map) plain);
            } else {
                Map parent = db.tree;
                String[] parts = path.split("/");
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = parent.get(parts[i]);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        parent.put(parts[i], next);
                    }
                    parent = (Map) next;
                }
                if (plain == null) parent.remove(parts[parts.length - 1]);
                else parent.put(parts[parts.length - 1], plain);
            }
        }
        notifyListeners();
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    /**
     * Writes each child separately, so a listener can get one event per key; Firebase applies the
     * whole update atomically.
     */
    public void updateChildren(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) child(e.getKey()).setValue(e.getValue());
    }

    public void removeValue() {
        setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.add(new Object[]{this, listener});
        }
        // The first snapshot comes synchronously inside this call; Firebase delivers it later on
        // the main thread.
        listener.onDataChange(new DataSnapshot(this, copy(read())));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(this, copy(read())));
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (LISTENERS) {
            // Removes this listener from every path, not only from this reference.
            LISTENERS.removeIf(entry -> entry[1] == listener);
        }
    }

    private void notifyListeners() {
        List<Object[]> hit = new ArrayList<>();
        synchronized (LISTENERS) {
            for (Object[] entry : LISTENERS) {
                String other = ((DatabaseReference) entry[0]).path;
                if (other.isEmpty() || path.isEmpty() || other.equals(path) || path.startsWith(other + "/") || other.startsWith(path + "/")) {
                    hit.add(entry);
                }
            }
        }
        for (Object[] entry : hit) {
            DatabaseReference ref = (DatabaseReference) entry[0];
            DataSnapshot snapshot = new DataSnapshot(ref, copy(ref.read()));
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                synchronized (LISTENERS) {
                    if (!LISTENERS.contains(entry)) return;
                }
                ((ValueEventListener) entry[1]).onDataChange(snapshot);
            });
        }
    }

    private static Object copy(Object value) {
        return value == null ? null : toPlain(value);
    }

    /** Turns a model into maps, lists and primitives, replacing ServerValue placeholders. */
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) return value;
        if (value instanceof Map) {
            Map m = (Map) value;
            if ("timestamp".equals(m.get(".sv"))) return System.currentTimeMillis();
            Map<String, Object> out = new LinkedHashMap<>();
            for (Object k : m.keySet()) {
                Object v = toPlain(m.get(k));
                if (v != null) out.put(String.valueOf(k), v);
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List) value) out.add(toPlain(v));
            return out;
        }
        Gson gson = new com.google.gson.GsonBuilder().setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
        Map<String, Object> map = gson.fromJson(gson.toJson(value), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        return toPlain(map);
    }

    @Override
    public String toString() {
        return "memory://db/" + path;
    }
}
