package loader;

import android.util.LruCache;

/** Remembers recently built models, at most size of them (Glide's ModelCache). */
public class LoaderCache {
    public final LruCache<Object, Object> cache;

    public LoaderCache(long size) {
        this.cache = new LruCache<>((int) size);
    }

    public Object get(Object key) {
        return cache.get(key);
    }

    public void put(Object key, Object value) {
        cache.put(key, value);
    }
}
