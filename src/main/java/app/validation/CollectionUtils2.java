package app.validation;

import android.util.Patterns;

/** Checks of the offline registration form's fields. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** A name: letters, spaces and dots, at least two characters. */
    public static boolean isValidName(String name) {
        return name != null && name.matches("[\\p{L} .]{2,}");
    }

    /** A 10-digit mobile number. */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("[0-9]{10}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
