/*
 * Logs each API call after it completes, writing its method, URL and status code through
 * AppLogger, then hands the response back unchanged.
 */
package interceptors;

import java.io.IOException;

import app.logging.AppLogger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** The API client's last interceptor: logs each call and its answer's status. */
public final class AppInterceptor implements Interceptor {
    public final int mode;

    public AppInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Logging comes after proceed, so a call that throws an IOException is not logged, and the
        // exception reaches the caller.
        Response response = chain.proceed(request);
        AppLogger.log("API " + request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
