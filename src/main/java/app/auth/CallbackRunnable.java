package app.auth;

import java.io.IOException;

import app.callbacks.FileCallback;
import app.topics.IncludeBinding4;

/**
 * A deferred report posted to a downloader's handler; the kind picks it. Kind 11: the download
 * whose downloader (an IncludeBinding4 built with a FileCallback) is the target failed with the
 * payload exception. Kind 22: a result list came back empty; the target ResultCallback is told
 * with null (app.runner.CallbackTask).
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public CallbackRunnable(Object target, int kind) {
        this(kind, target, null);
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((result.ResultCallback) target).onResult(null);
        }
        if (kind == 11) {
            ((FileCallback) ((IncludeBinding4) target).gson).onError((IOException) payload);
        }
    }
}
