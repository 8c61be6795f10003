package app.dispatch;

import retrofit2.Call;

/**
 * The callback that a call adapter wraps around the app's callback to deliver on the main thread;
 * it knows the call it belongs to (app.auth.TaskRunner kinds 2 and 3).
 */
public interface CallbackWrapper {
    Call<?> getCall();
}
