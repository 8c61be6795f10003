package textutil;

/** Finishing step shared by the records' toString: appends the last number and the closing character. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendWithSuffix(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
