package pool;

import android.graphics.Bitmap;

/** A pool of bitmaps for reuse. */
public interface BitmapStore {
    void put(Bitmap bitmap);
}
