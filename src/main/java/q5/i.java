package q5;

import kotlin.text.StringsKt;

/**
 * Kotlin text helpers that the app calls under this short name.
 */
public final class i {

    private i() {
    }

    /** contains(other, ignoreCase) */
    public static boolean H(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim() */
    public static CharSequence d0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
