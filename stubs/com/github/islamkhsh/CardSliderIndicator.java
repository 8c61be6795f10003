/*
 * Stand-in for CardSliderIndicator of the card-slider library com.github.islamkhsh:cardslider, which
 * no registry serves here: the strip under a card slider where its page dots go (a plain row).
 */
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {

    public CardSliderIndicator(Context context) {
        super(context);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
