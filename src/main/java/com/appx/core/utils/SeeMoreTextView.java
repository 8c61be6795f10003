package com.appx.core.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for long texts that are shown cut to {@link #trimLength} characters until the
 * user taps "see more".
 */
public class SeeMoreTextView extends AppCompatTextView {

    /** How many characters show before "see more". */
    public static int trimLength = 200;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
