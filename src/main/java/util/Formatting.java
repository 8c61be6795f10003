package util;

import java.util.Locale;

/** String formatting that does not depend on the device locale. */
public final class Formatting {
    private Formatting() {}

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
