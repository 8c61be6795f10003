/*
 * Thin static wrappers, each passing its arguments straight to the matching Kotlin Intrinsics
 * method with no logic of its own, so behaviour on null or bad input is that library's.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null checks as the app calls them; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Result is negative, zero or positive as first is smaller, equal or larger; compare(3, 7)
     * gives a negative value.
     */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * The Intrinsics call always throws UninitializedPropertyAccessException, so this method never
     * returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
