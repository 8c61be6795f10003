package support;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most the given number of entries, dropping the least recently used. */
public final class LruMap extends LinkedHashMap<Object, Object> {
    private final long maxSize;

    public LruMap(long maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
