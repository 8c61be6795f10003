package loader;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * A pass-through loader (Glide's UnitModelLoader): the model is already the data, so no fetcher is
 * needed (buildFetcher answers null and the caller uses the model itself).
 */
public class SourceLoader implements Loader {
    public final ModelSource source;
    public final int kind;

    public SourceLoader(ModelSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public DataFetcher buildFetcher(Object model) {
        return null;
    }
}
