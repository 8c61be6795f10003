package es.voghdev.pdfviewpager.library.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Stand-in for PdfViewPager's VerticalViewPager (not served): a pager whose scroll state goes back
 * to idle (0) when a scroll ends, after which it lays its pages out again.
 */
public class VerticalViewPager extends ViewGroup {
    private int scrollState;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getScrollState() {
        return scrollState;
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void populate() {
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
    }
}
