package text;

/** String concatenation under the name the shrunk code calls it (Kotlin's String.plus). */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The id after the prefix ("?" + id): the name shown for a resource id that can't be looked up. */
    public static String formatOrDefault(int id, String prefix) {
        return prefix + id;
    }
}
