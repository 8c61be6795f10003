package job;

import app.core.support.AppActionHandler;

/** A decode job (Glide's DecodeJob): writes through the cache provider, reports through the handler. */
public class DecodeTask {
    public final CacheProvider cacheProvider;
    public final AppActionHandler handler;

    public DecodeTask(CacheProvider cacheProvider, AppActionHandler handler) {
        this.cacheProvider = cacheProvider;
        this.handler = handler;
    }
}
