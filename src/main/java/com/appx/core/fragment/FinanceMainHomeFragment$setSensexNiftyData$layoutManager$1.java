package com.appx.core.fragment;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FinanceMainHomeFragment;

/**
 * The finance home's ticker layout: a linear layout whose smooth scrolls run slowly, so that the
 * ticker glides from one index to the next.
 */
public class FinanceMainHomeFragment$setSensexNiftyData$layoutManager$1 extends LinearLayoutManager {
    private static final float MILLIS_PER_INCH = 1500f;

    public FinanceMainHomeFragment$setSensexNiftyData$layoutManager$1(FinanceMainHomeFragment fragment) {
        super(fragment.activity);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Context context = recyclerView.getContext();
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLIS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
