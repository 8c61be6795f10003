package text;

/** String concatenation under the name the shrunk code calls it (Kotlin's String.plus). */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
