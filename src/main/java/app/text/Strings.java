package app.text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.trim() (kotlin.text.StringsKt) under the name the compiled code calls. */
public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
