package app.asset.parse;

/** One template of a template file: its name, body and origin (a Chunk Templates Doclet). */
public final class ParsedLine {
    public final String key;
    public final String value;
    public final String flags;

    public ParsedLine(String key, String value, String flags) {
        this.key = key;
        this.value = value;
        this.flags = flags;
    }
}
