/*
 * Adds client, auth-key and user-ID headers to every outgoing request. Unlike the other
 * interceptors, it ignores any "authorize" marker and adds no token. The user ID is read from the
 * UserSession singleton per request, so it follows the current login.
 */
package app.network.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.appx.core.utils.UserSession;

public final class UserIdInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request runCatchingMemberFunction = chain.request();
        Request.Builder requestBuilder = runCatchingMemberFunction.newBuilder();
        requestBuilder.method(runCatchingMemberFunction.method(), runCatchingMemberFunction.body());
        requestBuilder.addHeader("Client-Service", "Learnly");
        requestBuilder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
        String userId = UserSession.getInstance().getUserId();
        requestBuilder.addHeader("User-ID", userId);
        return chain.proceed(requestBuilder.build());
    }
}
