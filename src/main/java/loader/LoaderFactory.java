package loader;

/** Builds a Loader, possibly from the other loaders of the registry (Glide's ModelLoaderFactory). */
public interface LoaderFactory {
    Loader build(LoaderFactoryRegistry registry);
}
