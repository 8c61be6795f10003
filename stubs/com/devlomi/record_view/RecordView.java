/*
 * Stand-in for 3llomi's RecordView (not served by any registry here): the strip shown while a voice
 * message is recorded. Only the members the app calls are here (those of View).
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RecordView extends RelativeLayout {
    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
