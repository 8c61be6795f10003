package app.asset.api;

/** Common type of the asset template sources. */
public interface BaseSource {
}
