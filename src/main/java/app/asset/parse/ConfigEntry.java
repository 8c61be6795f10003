/*
 * Turns one template body and its origin into a Chunk Templates Snippet, kept in a public field;
 * toText returns that snippet's string form.
 */
package app.asset.parse;

import com.x5.template.Snippet;

/** One parsed template: a Chunk Templates Snippet. */
public final class ConfigEntry {
    public final Snippet snippet;

    private ConfigEntry(Snippet snippet) {
        this.snippet = snippet;
    }

    public static ConfigEntry create(String template, String origin) {
        return new ConfigEntry(Snippet.getSnippet(template, origin));
    }

    public String toText(boolean full) {
        return snippet.toString();
    }
}
