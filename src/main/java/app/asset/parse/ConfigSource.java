/*
 * Lets an app template source serve Chunk Templates: fetch, provides, getProtocol and getSnippet
 * are defaults that forward to getValue, hasEntry, getScheme and findEntry, so implementers write
 * the app-named methods.
 */
package app.asset.parse;

import com.x5.template.ContentSource;
import com.x5.template.Snippet;

/** A template source (Chunk Templates' ContentSource) under the app's member names. */
public interface ConfigSource extends ContentSource {
    boolean hasEntry(String name);

    ConfigEntry findEntry(String name);

    String getScheme();

    String getValue(String name);

    @Override
    default String fetch(String name) {
        return getValue(name);
    }

    @Override
    default boolean provides(String name) {
        return hasEntry(name);
    }

    @Override
    default String getProtocol() {
        return getScheme();
    }

    @Override
    default Snippet getSnippet(String name) {
        // When findEntry returns null, this returns a null snippet instead of throwing.
        ConfigEntry entry = findEntry(name);
        return entry == null ? null : entry.snippet;
    }
}
