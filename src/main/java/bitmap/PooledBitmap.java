package bitmap;

import android.graphics.Bitmap;

import pool.BitmapStore;

/** A bitmap that goes back to its pool when released. */
public final class PooledBitmap implements resource.CachedResource {
    public final BitmapStore store;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapStore store, Bitmap bitmap) {
        this.store = store;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return bitmap;
    }

    public void recycle() {
        store.put(bitmap);
    }
}
