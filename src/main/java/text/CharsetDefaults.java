package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets used when a body names none. */
public final class CharsetDefaults {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetDefaults() {
    }
}
