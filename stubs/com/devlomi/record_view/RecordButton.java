/*
 * Stand-in for 3llomi's RecordButton (not served by any registry here): the microphone button of the
 * chat bar. Only the members the app calls are here (those of View).
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecordButton extends ImageView {
    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
