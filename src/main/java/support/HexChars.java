package support;

/** Hex digits and a shared buffer for writing a SHA-256 digest as 64 hex characters. */
public final class HexChars {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] BUFFER = new char[64];

    private HexChars() {
    }
}
