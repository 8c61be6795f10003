/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics under one-letter names; each check returns
 * normally for a non-null value and otherwise throws, naming the expression or parameter passed
 * in.
 */
package i5;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null-check intrinsics that the app calls under this short name.
 */
public final class j_2 {

    private j_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        // Null-safe: two nulls are equal and a single null is not; otherwise first.equals(second)
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
