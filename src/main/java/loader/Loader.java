package loader;

import com.bumptech.glide.load.data.DataFetcher;

/** Turns a model (a URI, an asset path ...) into a fetcher of its data (Glide's ModelLoader). */
public interface Loader {
    boolean handles(Object model);

    DataFetcher buildFetcher(Object model);
}
