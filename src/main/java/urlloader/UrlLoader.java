/*
 * Turns a URL model into a Glide fetcher, reusing the GlideUrl stored in the model cache when
 * there is one and storing new ones there.
 */
package urlloader;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import app.holder.BundleBuilder;
import loader.Loader;
import loader.LoaderCache;

/**
 * Loads http(s) URLs (Glide's HttpGlideUrlLoader), reusing GlideUrls kept in the BundleBuilder's
 * model cache (kind 11 holds a LoaderCache).
 */
public class UrlLoader implements Loader {
    public final BundleBuilder modelCache;

    public UrlLoader(BundleBuilder modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(Object model) {
        // Any model whose text starts with http passes, which covers https; a null model reads as
        // null and is refused.
        return model instanceof GlideUrl || String.valueOf(model).startsWith("http");
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        LoaderCache cache = modelCache == null ? null : (LoaderCache) modelCache.value;
        // Without a cache every call builds a fresh GlideUrl; with one, the first request for a
        // model stores it and later requests get that same object.
        GlideUrl url = cache == null ? null : (GlideUrl) cache.get(model);
        if (url == null) {
            url = model instanceof GlideUrl ? (GlideUrl) model : new GlideUrl(String.valueOf(model));
            if (cache != null) {
                cache.put(model, url);
            }
        }
        // The second argument is the fetcher's timeout in milliseconds.
        return new HttpUrlFetcher(url, 2500);
    }
}
