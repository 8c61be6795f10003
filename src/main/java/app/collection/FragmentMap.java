package app.collection;

import java.util.LinkedHashMap;

/**
 * An insertion-ordered map (androidx ArrayMap as the shrunk code uses it): tab titles to their
 * fragments, cached lists by key. c is the number of entries.
 */
public class FragmentMap extends LinkedHashMap<Object, Object> {
    public int c;

    public FragmentMap() {
    }

    public FragmentMap(int capacity) {
        super(Math.max(capacity, 1));
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        c = size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        c = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        c = 0;
    }
}
