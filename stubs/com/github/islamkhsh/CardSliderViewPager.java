/*
 * Stand-in for CardSliderViewPager of the card-slider library com.github.islamkhsh:cardslider, which
 * no registry serves here: a horizontal pager of cards, here a RecyclerView that lays its adapter's
 * items out in a row and snaps to one card at a time.
 */
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardSliderViewPager extends RecyclerView {

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
