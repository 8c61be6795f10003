/*
 * Rewrites outgoing requests according to mode. Mode 0 passes the request through unchanged. Any
 * other mode strips the "authorize" marker and, unless it was "false", adds client, auth-key,
 * user-ID, token and language headers from UserSession. Unlike AuthInterceptor, it sends no
 * category or device-type header.
 */
package app.network.api;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.appx.core.utils.UserSession;

public final class HeaderInterceptor implements Interceptor {
    public final int mode;

    public HeaderInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.mode) {
            case 0:
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.method(request.method(), request.body());
                return chain.proceed(requestBuilder.build());
            case 1:
            default:
                Request authRequest = chain.request();
                Request.Builder authBuilder = authRequest.newBuilder();
                authBuilder.method(authRequest.method(), authRequest.body());
                // an "authorize: false" header marks requests that go out without auth headers
                authBuilder.removeHeader("authorize");
                Headers headers = authRequest.headers();
                // The marker is read from the original request, because the builder copy no longer
                // has it.
                if (!"false".equals(headers.get("authorize"))) {
                    authBuilder.addHeader("Client-Service", "Learnly");
                    authBuilder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    // The user ID and token are read from the session on every request, so a new
                    // login takes effect on the next call.
                    String userId = UserSession.getInstance().getUserId();
                    authBuilder.addHeader("User-ID", userId);
                    String token = UserSession.getInstance().getToken();
                    authBuilder.addHeader("Authorization", token);
                    authBuilder.addHeader("language", "en");
                }
                return chain.proceed(authBuilder.build());
        }
    }
}
