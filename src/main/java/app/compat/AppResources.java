package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission check (androidx ContextCompat under the app's name). */
public final class AppResources {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
