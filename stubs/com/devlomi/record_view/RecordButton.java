/*
 * Stand-in for 3llomi's RecordButton (not served by any registry here): the microphone button of
 * the chat bar; holding it records through the RecordView it is tied to.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class RecordButton extends ImageView {
    private RecordView recordView;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener((v, event) -> {
            if (recordView == null) return false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recordView.press();
                    return true;
                case MotionEvent.ACTION_UP:
                    recordView.release(false);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    recordView.release(true);
                    return true;
                default:
                    return true;
            }
        });
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }
}
