package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Opens a fetcher over a local URI (Glide's UriLoader.LocalUriFetcherFactory). */
public interface UriFetcherFactory {
    DataFetcher buildFetcher(Uri uri);
}
