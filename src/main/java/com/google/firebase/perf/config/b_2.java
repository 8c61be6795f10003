package com.google.firebase.perf.config;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.AppLogger;

/**
 * The app's failure listener that the shrinker moved into this package: kind 1 logs a push topic
 * whose subscription failed (app.topics.IncludeBinding4.subscribeTopics).
 */
public final class b_2 implements OnFailureListener {
    public final Object value;
    public final int kind;

    public b_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        AppLogger.error("Subscribing to topic failed: " + value, e);
    }
}
