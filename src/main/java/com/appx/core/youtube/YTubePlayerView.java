package com.appx.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The area of a lesson screen that holds the YouTube player; the layouts place it, nothing reads it yet. */
public class YTubePlayerView extends FrameLayout {
    public YTubePlayerView(Context context) {
        this(context, null);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
