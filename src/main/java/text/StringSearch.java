package text;

import kotlin.text.StringsKt;

/** Shrinker-renamed Kotlin string helpers; each hands on to kotlin.text. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Kotlin's lastIndexOf with its defaults mask: bit 2 = default start (the last index). */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? text.length() - 1 : startIndex, false);
    }
}
