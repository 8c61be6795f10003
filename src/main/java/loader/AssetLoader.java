/*
 * Accepts Uri models that begin with the android_asset prefix and builds a fetcher for the rest of
 * the path; fetcherFactory can implement either of two factory interfaces, and callers check
 * handles before calling buildFetcher.
 */
package loader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Loads file:///android_asset/... URIs through the given fetcher factory (Glide's AssetUriLoader). */
public class AssetLoader implements Loader {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    public final int kind;
    public final AssetManager assetManager;
    public final Object fetcherFactory;

    public AssetLoader(int kind, AssetManager assetManager, Object fetcherFactory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public boolean handles(Object model) {
        // Only Uri instances qualify, so a String with the same text returns false.
        return model instanceof Uri && model.toString().startsWith(ASSET_PREFIX);
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        String path = model.toString().substring(ASSET_PREFIX.length());
        // Any factory that is not an AssetFetcherFactory is cast to AssetStreamFactory, so an
        // object of neither type throws ClassCastException here.
        return fetcherFactory instanceof AssetFetcherFactory
                ? ((AssetFetcherFactory) fetcherFactory).buildFetcher(assetManager, path)
                : ((AssetStreamFactory) fetcherFactory).buildAssetFetcher(assetManager, path);
    }
}
