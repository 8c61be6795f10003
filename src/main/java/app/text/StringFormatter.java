package app.text;

/** Small string joins of the purchase sheets. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String join(String prefix, String value) {
        return prefix + value;
    }

    public static String prefixNumber(int number, String prefix) {
        return prefix + number;
    }
}
