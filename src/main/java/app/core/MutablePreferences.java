/*
 * Wraps a map from NameKey to values with an AtomicBoolean flag; while the flag is true,
 * setPreference throws IllegalStateException. Reads are never blocked. Writes remove the key on
 * null and store Set values wrapped as unmodifiable sets. Equality, hashing and printing all
 * depend on the map alone.
 */
package app.core;

import V4.l_2;

import i5.j_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {

    public final Map preferences;
    public final AtomicBoolean finalized;

    public MutablePreferences(Map preferencesMap, boolean isFinalized) {
        j_2.f(preferencesMap, "preferencesMap");
        this.preferences = preferencesMap;
        this.finalized = new AtomicBoolean(isFinalized);
    }

    /**
     * Starts from an empty LinkedHashMap, so toString lists entries in insertion order.
     */
    public MutablePreferences(boolean isFinalized) {
        this(new LinkedHashMap(), isFinalized);
    }

    /**
     * Throws only when finalized holds true; a false flag lets writes through.
     */
    public final void assertMutable() {
        if (!!finalized.get()) {
            throw new IllegalStateException(
                    "Do mutate preferences once returned to DataStore.".toString());
        }
    }

    public final Object getPreference(NameKey key) {
        j_2.f(key, "key");
        return this.preferences.get(key);
    }

    public final void setPreference(NameKey key, Object value) {
        j_2.f(key, "key");
        assertMutable();
        Map map = this.preferences;
        if (value == null) {
            assertMutable();
            map.remove(key);
        } else if (value instanceof Set) {
            Set set = Collections.unmodifiableSet(l_2.w0((Iterable) value));
            j_2.e(set, "unmodifiableSet(value.toSet())");
            map.put(key, set);
        } else {
            map.put(key, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The finalized flag is ignored here: two instances with equal maps are equal even if only
        // one is frozen.
        if (obj instanceof MutablePreferences) {
            Map otherPreferences = ((MutablePreferences) obj).preferences;
            return j_2.a(this.preferences, otherPreferences);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.preferences.hashCode();
    }

    @Override
    public final String toString() {
        Set entries = this.preferences.entrySet();
        // The entries are joined with a comma and newline between them, wrapped in brace lines,
        // and each one is formatted by EntryFormatter.
        return l_2.d0(entries, ",\n", "{\n", "\n}", EntryFormatter.FORMATTER, 24);
    }
}
