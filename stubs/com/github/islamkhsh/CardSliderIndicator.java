/*
 * Stand-in for CardSliderIndicator of the card-slider library com.github.islamkhsh:cardslider, which
 * no registry serves here: the strip under a card slider where its page dots go (a plain row).
 */
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {

    public CardSliderIndicator(Context context) {
        super(context);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this many page dots. */
    public void setIndicatorsToShow(int count) {
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.GRAY);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(dot, params);
        }
    }
}
