/*
 * Stand-in for com.github.chrisbanes:PhotoView's PhotoView (not served by any registry here): an
 * image view (without pinch zoom). The app only places it in layouts; no member is called.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
