package i5;

/**
 * Kotlin null-check intrinsics under a second short name; same members as {@link j_2}.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /** checkNotNull */
    public static void c(Object value) {
        j_2.c(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        j_2.e(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        j_2.f(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void o(String propertyName) {
        j_2.o(propertyName);
    }
}
