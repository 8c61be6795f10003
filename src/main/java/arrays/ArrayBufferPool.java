package arrays;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

/** Reused byte/int arrays (Glide's ArrayPool), up to 4 MB kept. */
public class ArrayBufferPool {
    public final LruArrayPool pool = new LruArrayPool(4 * 1024 * 1024);

    public <T> T get(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    public <T> void put(T array) {
        pool.put(array);
    }
}
