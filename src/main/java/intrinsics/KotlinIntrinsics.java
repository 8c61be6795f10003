/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics under several names; every alias goes
 * through one of three methods here: checkNotNullExpressionValue, checkNotNullParameter or
 * throwUninitializedPropertyAccessException.
 */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin intrinsics as the app calls them; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinIntrinsics {

    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: areEqual(null, null) is true, areEqual(null, x) is false, otherwise
        // first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        // This overload puts the given message in the exception it throws when value is null.
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws when value is null, naming the expression; the four alias methods below rely on
        // this one.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * This alias and the next three only forward to checkNotNullExpressionValue, so they all
     * behave alike.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws when a non-null parameter was passed null, naming paramName; the two aliases
        // below forward here.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static String concat(String first, Object second) {
        // A null first string becomes the text "null": concat(null, 5) gives "null5".
        return Intrinsics.stringPlus(first, second);
    }

    public static void throwNpe() {
        // Always throws; control never comes back to the caller.
        Intrinsics.throwNpe();
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Thrown when a lateinit property is read before it is set, naming that property; the
        // three aliases below forward here.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
