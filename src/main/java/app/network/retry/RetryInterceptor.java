package app.network.retry;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The client's logging interceptor (level 0 none, 1 basic, 2 headers, 4 body): logs each call's request line and answer code. */
public final class RetryInterceptor implements Interceptor {
    public final int kind;
    public int level;

    public RetryInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (level > 0) {
            Log.d("AppHelper", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
        }
        return response;
    }
}
