/*
 * Wraps another ApiCall so the caller's callback runs on the given executor: enqueue hands the
 * delegate an inner callback that passes each response or failure to the executor.
 */
package api;

import java.util.concurrent.Executor;

/** A call whose callbacks run on the given executor. */
public final class ExecutorCall implements ApiCall {
    public final Executor executor;
    public final ApiCall delegate;

    public ExecutorCall(Executor executor, ApiCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(retrofit2.Callback callback) {
        delegate.enqueue(new retrofit2.Callback() {
            @Override
            public void onResponse(retrofit2.Call call, retrofit2.Response response) {
                // The lambda captures call and response, so the caller's callback later runs on
                // the executor with these same values.
                executor.execute(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(retrofit2.Call call, Throwable t) {
                executor.execute(() -> callback.onFailure(call, t));
            }
        });
    }
}
