package nullsafety;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null checks as the app calls them; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
