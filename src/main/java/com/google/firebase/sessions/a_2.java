package com.google.firebase.sessions;

import app.downloader.DownloadClient;
import app.logging.AppLogger;

/**
 * Small callbacks the shrinker merged under this name; the int picks the role.
 * 22: a download was enqueued (logs it); 24: enqueueing failed (logs the error).
 */
public final class a_2 implements DownloadClient.Callback<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object result) {
        switch (kind) {
            case 22:
                AppLogger.log("enqueued", result);
                break;
            default:
                AppLogger.error("download error", result);
                break;
        }
    }
}
