package http;

import java.nio.charset.Charset;

/** A body's media type, e.g. "application/json; charset=utf-8". */
public final class ContentType {
    public final String value;

    public ContentType(String value) {
        this.value = value;
    }

    /** The charset the type names, or the given default. */
    public Charset charset(Charset defaultCharset) {
        for (String part : value.split(";")) {
            String p = part.trim();
            if (p.toLowerCase().startsWith("charset=")) {
                try {
                    return Charset.forName(p.substring(8).replace("\"", ""));
                } catch (RuntimeException e) {
                    return defaultCharset;
                }
            }
        }
        return defaultCharset;
    }
}
