/*
 * Accepts a model only when it is a URI with one of three local schemes; buildFetcher casts
 * without checking, so handles must pass first.
 */
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Loads content:, file: and android.resource: URIs through the fetcher factory (Glide's UriLoader). */
public class UriModelLoader implements Loader {
    public final UriFetcherFactory factory;

    public UriModelLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        // A URI with no scheme gives null here, which the constant-first equals calls reject.
        String scheme = ((Uri) model).getScheme();
        return "content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme);
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        return factory.buildFetcher((Uri) model);
    }
}
