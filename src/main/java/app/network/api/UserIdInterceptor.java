package app.network.api;

import builders.AdminUserChatBinding;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import com.appx.core.utils.UserSession;

public final class UserIdInterceptor implements Interceptor {
    @Override
    public final Response intercept(RealInterceptorChain chain) {
        Request runCatchingMemberFunction = chain.request;
        AdminUserChatBinding requestBuilder = runCatchingMemberFunction.newBuilder();
        requestBuilder.method((String) runCatchingMemberFunction.method, (RequestBody) runCatchingMemberFunction.body);
        requestBuilder.addHeader("Client-Service", "Learnly");
        requestBuilder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
        String userId = UserSession.getInstance().getUserId();
        requestBuilder.addHeader("User-ID", userId);
        return chain.proceed(requestBuilder.build());
    }
}
