package enums;

/**
 * Values of an enum kept as plain ints: the constants of an enum with count constants are the
 * ordinals 1..count.
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
