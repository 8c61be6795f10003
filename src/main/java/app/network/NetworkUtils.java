/*
 * Answers whether the device has a connected network, and converts a duration between units
 * through the objects each unit returns from getJavaUnit.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import time.TimeUnit;

/** Connectivity checks and duration-unit conversion. */
public final class NetworkUtils {
    private NetworkUtils() {}

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both give null here, so the check
        // answers false instead of failing; an active network that is not connected is false too.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** value counted in source units, expressed in target units (saturating). */
    public static long convertUnit(long value, TimeUnit source, TimeUnit target) {
        return target.getJavaUnit().convert(value, source.getJavaUnit());
    }
}
