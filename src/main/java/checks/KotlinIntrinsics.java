package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin intrinsics as the app calls them; hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinIntrinsics {

    private KotlinIntrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
