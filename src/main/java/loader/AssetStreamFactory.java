package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Opens a fetcher over an asset path (the second asset fetcher factory role). */
public interface AssetStreamFactory {
    DataFetcher buildAssetFetcher(AssetManager assetManager, String path);
}
