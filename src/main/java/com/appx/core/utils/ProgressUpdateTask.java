package com.appx.core.utils;

import app.callbacks.FileCallback;
import app.topics.IncludeBinding4;

/**
 * A progress report posted to a downloader's handler; the kind picks it. Kind 0: tells the
 * downloader's FileCallback how many bytes have arrived of the total (-1 when unknown).
 */
public final class ProgressUpdateTask implements Runnable {
    public final Object target;
    public final int done;
    public final int total;
    public final int kind;

    public ProgressUpdateTask(Object target, int done, int total, int kind) {
        this.target = target;
        this.done = done;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((FileCallback) ((IncludeBinding4) target).gson).onProgress(done, total);
        }
    }
}
