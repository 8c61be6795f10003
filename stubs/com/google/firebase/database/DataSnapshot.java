/*
 * Stand-in for Firebase Realtime Database's DataSnapshot: a copy of one node of the in-memory
 * tree; getValue(Class) maps it onto a model with Gson.
 */
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wraps a reference and a node value.
 */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        if (type.isInstance(value)) return type.cast(value);
        Gson gson = new com.google.gson.GsonBuilder().setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
        return gson.fromJson(gson.toJson(value), type);
    }

    /**
     * A sub with a slash is looked up as one key and yields no value; Firebase walks the path.
     */
    public DataSnapshot child(String sub) {
        Object v = value instanceof Map ? ((Map) value).get(sub) : null;
        return new DataSnapshot(ref.child(sub), v);
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Object key : ((Map) value).keySet()) out.add(child(String.valueOf(key)));
        }
        return out;
    }
}
