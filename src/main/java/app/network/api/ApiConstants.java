/*
 * Exposes the API base URL lookup, read once at class load, as a constant.
 */
package app.network.api;

import com.appx.core.utils.AppUtils;

public final class ApiConstants {
    public static final String APP_KEY = AppUtils.getApiBaseUrl();
}
