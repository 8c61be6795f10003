package app.network.api;

import builders.AdminUserChatBinding;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import com.appx.core.utils.UserSession;

public final class HeaderInterceptor implements Interceptor {
    public final int mode;

    public HeaderInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        switch (this.mode) {
            case 0:
                Request request = chain.request;
                AdminUserChatBinding requestBuilder = request.newBuilder();
                requestBuilder.method((String) request.method, (RequestBody) request.body);
                return chain.proceed(requestBuilder.build());
            case 1:
            default:
                Request authRequest = chain.request;
                AdminUserChatBinding authBuilder = authRequest.newBuilder();
                authBuilder.method((String) authRequest.method, (RequestBody) authRequest.body);
                // an "authorize: false" header marks requests that go out without auth headers
                ((Headers.Builder) authBuilder.headers).removeAll("authorize");
                Headers headers = (Headers) authRequest.headers;
                if (!"false".equals(headers.get("authorize"))) {
                    authBuilder.addHeader("Client-Service", "Learnly");
                    authBuilder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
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
