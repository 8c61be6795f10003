package imageengine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * One image load from its source: the load under way, the disk-cache strategy that decides
 * whether fetched data is cached first, the data kept for caching, and where the result goes
 * (Glide keeps its own source generator package-private).
 */
public class ImageLoadRequest {

    /** Told when fetched data is ready, must be cached first, or failed. */
    public interface Callback {
        void reschedule();

        void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onFetchFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }

    /** The load's options: here, its disk-cache strategy. */
    public static class Helper {
        public final DiskCacheStrategy cacheStrategy;

        public Helper(DiskCacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }

    public final Helper helper;
    public final Callback callback;
    public volatile ModelLoader.LoadData<?> currentLoad;
    public Object cachedData;
    public Key originalKey;

    public ImageLoadRequest(Helper helper, Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
