package app.text;

/** String comparison the screens use (the Kotlin equals with ignoreCase). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null) return b == null;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
