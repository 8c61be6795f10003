/*
 * Stand-in for 3llomi's RecordView (not served by any registry here): the strip shown while a voice
 * message is recorded. It keeps the record listener and the permission handler; RecordButton
 * drives it (press = start if permitted, release = finish, or less-than-a-second).
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RecordView extends RelativeLayout {
    private f_2 listener;
    private j_2 permissionHandler;
    private long startedAt;
    private boolean recording;

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(f_2 listener) {
        this.listener = listener;
    }

    public void setRecordPermissionHandler(j_2 handler) {
        this.permissionHandler = handler;
    }

    void press() {
        if (permissionHandler != null && !permissionHandler.a()) return;
        recording = true;
        startedAt = System.currentTimeMillis();
        setVisibility(VISIBLE);
        if (listener != null) listener.onStart();
    }

    void release(boolean cancelled) {
        if (!recording) return;
        recording = false;
        if (listener == null) return;
        if (cancelled) listener.e();
        else if (System.currentTimeMillis() - startedAt < 1000) listener.k();
        else listener.j();
    }
}
