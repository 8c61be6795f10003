/*
 * Bridges Retrofit's two callback methods to overloads taking an ApiCallWrapper and an
 * ApiResponse, so an implementer writes only those two. CallView.of keeps a call that already is
 * an ApiCallWrapper and otherwise wraps it in a CallView.
 */
package api;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Told the outcome of a call: Retrofit's Callback, with the call seen as an ApiCallWrapper and the
 * response wrapped as ApiResponse. Retrofit's own callbacks are bridged to those two.
 */
public interface ApiCallback<T> extends Callback<T> {
    void onResponse(ApiCallWrapper<T> call, ApiResponse response);

    void onFailure(ApiCallWrapper<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        // The response is wrapped before the implementer sees it; ApiResponse's constructor reads
        // raw(), body() and errorBody() at once.
        onResponse(CallView.of(call), new ApiResponse(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        onFailure(CallView.of(call), t);
    }

    /** A Retrofit call seen as an ApiCallWrapper (every call passes to it). */
    final class CallView<T> implements ApiCallWrapper<T> {
        private final Call<T> call;

        private CallView(Call<T> call) {
            this.call = call;
        }

        /**
         * Returns the call itself when it already implements ApiCallWrapper, so no second wrapper
         * is made around it.
         */
        static <T> ApiCallWrapper<T> of(Call<T> call) {
            return call instanceof ApiCallWrapper ? (ApiCallWrapper<T>) call : new CallView<>(call);
        }

        @Override
        public Response<T> parseResponse(okhttp3.Response rawResponse) throws IOException {
            // A wrapped call has no parser of its own, so any caller gets this IOException instead
            // of a response.
            throw new IOException("Only the call itself parses its answers");
        }

        @Override
        public Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            call.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The clone is wrapped again, so the fresh copy keeps the ApiCallWrapper view.
            return new CallView<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
