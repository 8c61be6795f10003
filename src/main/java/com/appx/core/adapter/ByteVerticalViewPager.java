/*
 * Makes the horizontal ViewPager behave vertically. Each touch has its x and y swapped and scaled
 * to the view's size before the base class sees it. The page transformer cancels the horizontal
 * slide and moves pages up or down instead.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The bytes screen's pager: pages turn by swiping up and down (touches swapped to the horizontal pager, pages slid vertically). */
public class ByteVerticalViewPager extends ViewPager {

    public ByteVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, (View page, float position) -> {
            // Offsetting X against the pager's own slide keeps the page in place horizontally;
            // position -1 moves it one height up and +1 one height down.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(position * page.getHeight());
        });
    }

    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // The mapping is proportional. On a 1080x1920 view, a touch at x=0, y=480 becomes
        // x=480/1920*1080=270, y=0.
        event.setLocation(event.getY() / height * width, event.getX() / width * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // Swapping back restores the event's coordinates, since the same object is delivered on to
        // onTouchEvent or the children.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }
}
