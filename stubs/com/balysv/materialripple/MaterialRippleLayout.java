package com.balysv.materialripple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for com.balysv:material-ripple's MaterialRippleLayout (not served): a frame around one
 * child view, which it keeps as childView (its pressed state is reset after a ripple).
 */
public class MaterialRippleLayout extends FrameLayout {
    public View childView;

    public MaterialRippleLayout(Context context) {
        super(context);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        childView = child;
        super.addView(child, index, params);
    }
}
