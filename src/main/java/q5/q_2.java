package q5;

import kotlin.text.StringsKt;

/**
 * Kotlin string helpers that the app calls under this short name.
 */
public final class q_2 {

    private q_2() {
    }

    /** equals(other, ignoreCase) */
    public static boolean C(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean G(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
