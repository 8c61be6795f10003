/*
 * Thin static pass-throughs to ActivityCompat, one to ask whether to explain a permission and one
 * to request permissions; the grant results come back to the activity with the same requestCode.
 */
package app.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime permission requests (androidx ActivityCompat under the app's name). */
public final class PermissionRequester {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
