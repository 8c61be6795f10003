package com.appx.core.activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.AppLogger;

/**
 * Completion of a realtime-database write (DoubtRepository): kind 2 a doubt, kind 8 a help-chat
 * message, kinds 9-11 the help chat's unread counter, last time and last text. Logs a failed write.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;

    public TaskCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            AppLogger.log("write " + kind + " failed: " + task.getException());
        }
    }
}
