package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Opens a fetcher over an asset path (Glide's AssetUriLoader.AssetFetcherFactory). */
public interface AssetFetcherFactory {
    DataFetcher buildFetcher(AssetManager assetManager, String path);
}
