package com.google.firebase.crashlytics.internal.common;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The shrinker's merged continuation (kind 1): completes the source with the finished task's
 * result, or with its exception when it failed.
 */
public final class d_2 implements Continuation<Object, Object> {
    public final int kind;
    public final TaskCompletionSource<Object> source;

    public d_2(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }
}
