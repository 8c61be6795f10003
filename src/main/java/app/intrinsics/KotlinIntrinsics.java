package app.intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin intrinsics as the app calls them; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinIntrinsics {

    private KotlinIntrinsics() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
