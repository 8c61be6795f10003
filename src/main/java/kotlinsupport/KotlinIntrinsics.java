package kotlinsupport;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin intrinsics as the app calls them; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinIntrinsics {

    private KotlinIntrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
