/*
 * Holds an SSL configuration field; loading the class runs the API base URL lookup once.
 */
package app.network.api;

import com.appx.core.utils.AppUtils;
import com.appx.core.utils.SslConfig;

public final class SessionHolder {
    public SslConfig trustConfig;

    static {
        AppUtils.getApiBaseUrl();
    }
}
