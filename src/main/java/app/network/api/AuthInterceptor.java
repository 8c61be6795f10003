/*
 * Adds the API's client, auth and category headers to each outgoing request unless it carries
 * "authorize: false". The "authorize" marker header is stripped on both paths, so it does not
 * reach the server. The mode value chooses where session data comes from: 0 reads the UserSession
 * singleton, and any other value casts owner to ApiClient and reads its userManager. Both paths
 * add the same header set.
 */
package app.network.api;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;

public final class AuthInterceptor implements Interceptor {
    public final int mode;
    public final Object owner;

    /**
     * owner is only used outside mode 0, where it must be an ApiClient; ApiClient passes itself
     * with mode 1.
     */
    public AuthInterceptor(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder;
        String category;
        switch (this.mode) {
            case 0:
                Request request = chain.request();
                requestBuilder = request.newBuilder();
                // Rebuilding with the same method and body keeps the request unchanged apart from
                // the headers edited below.
                requestBuilder.method(request.method(), request.body());
                // an "authorize: false" header marks requests that go out without auth headers
                requestBuilder.removeHeader("authorize");
                Headers headers = request.headers();
                // The check reads the original request's headers, because the builder copy has
                // already lost the marker. Any value other than "false", or no header at all, gets
                // auth headers.
                if (!"false".equals(headers.get("authorize"))) {
                    requestBuilder.addHeader("Client-Service", "Learnly");
                    requestBuilder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    requestBuilder.addHeader("User-ID", UserSession.getInstance().getUserId());
                    requestBuilder.addHeader("Authorization", UserSession.getInstance().getToken());
                    String appCategory = UserSession.getInstance().getAppCategory();
                    // A category of "-1", or a true result from shouldHideCategory, sends a single
                    // space as user_app_category instead of the formatted category. In both cases
                    // language "en" and device_type "ANDROID" are also sent.
                    if (!"-1".equals(appCategory) && !AppUtils.shouldHideCategory()) {
                        category = AppUtils.formatCategory(UserSession.getInstance().getAppCategory());
                        requestBuilder.addHeader("user_app_category", category);
                        requestBuilder.addHeader("language", "en");
                        requestBuilder.addHeader("device_type", "ANDROID");
                        // Leaving the switch here skips the single-space fallback below and goes
                        // straight to proceed.
                        break;
                    }
                    category = " ";
                    requestBuilder.addHeader("user_app_category", category);
                    requestBuilder.addHeader("language", "en");
                    requestBuilder.addHeader("device_type", "ANDROID");
                }
                break;
            default:
                // In this mode owner must be an ApiClient, or this cast throws ClassCastException
                // on the first request.
                ApiClient apiClient = (ApiClient) this.owner;
                Request originalRequest = chain.request();
                requestBuilder = originalRequest.newBuilder();
                requestBuilder.method(originalRequest.method(), originalRequest.body());
                requestBuilder.removeHeader("authorize");
                Headers originalHeaders = originalRequest.headers();
                if (!"false".equals(originalHeaders.get("authorize"))) {
                    requestBuilder.addHeader("Client-Service", "Learnly");
                    requestBuilder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    requestBuilder.addHeader("User-ID", apiClient.userManager.getUserId());
                    requestBuilder.addHeader("Authorization", apiClient.userManager.getToken());
                    String userCategory = apiClient.userManager.getAppCategory();
                    if (!"-1".equals(userCategory) && !AppUtils.shouldHideCategory()) {
                        category = AppUtils.formatCategory(apiClient.userManager.getAppCategory());
                        requestBuilder.addHeader("user_app_category", category);
                        requestBuilder.addHeader("language", "en");
                        requestBuilder.addHeader("device_type", "ANDROID");
                        break;
                    }
                    category = " ";
                    requestBuilder.addHeader("user_app_category", category);
                    requestBuilder.addHeader("language", "en");
                    requestBuilder.addHeader("device_type", "ANDROID");
                }
                break;
        }
        return chain.proceed(requestBuilder.build());
    }
}
