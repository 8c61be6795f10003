package loader;

import java.util.ArrayList;
import java.util.List;

/** The registered loader factories (Glide's MultiModelLoaderFactory): builds the loaders for a model. */
public class LoaderFactoryRegistry {
    public final List<LoaderFactory> factories = new ArrayList<>();

    public void append(LoaderFactory factory) {
        factories.add(factory);
    }

    /** The loaders that handle the model, in registration order. */
    public List<Loader> loadersFor(Object model) {
        List<Loader> loaders = new ArrayList<>();
        for (LoaderFactory factory : factories) {
            Loader loader = factory.build(this);
            if (loader.handles(model)) {
                loaders.add(loader);
            }
        }
        return loaders;
    }
}
