package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.romandanylyk:pageindicatorview's PageIndicatorView (not served): keeps the
 * indicator's state in its manager; hideWithAnimation fades the view out when it goes idle.
 */
public class PageIndicatorView extends View {
    public final IndicatorManager manager = new IndicatorManager();

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideWithAnimation() {
        animate().alpha(0f).setDuration(250L);
    }
}
