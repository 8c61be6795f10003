/*
 * Interface that adds no members to BaseSource, only a separate type name.
 */
package app.asset.api;

public interface AssetSource extends BaseSource {
}
