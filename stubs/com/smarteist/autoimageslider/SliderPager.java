/*
 * Stand-in for the auto-image-slider library's SliderPager (not served here): the slider's pager
 * and its page transformer type. Only the members the app calls are here.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class SliderPager extends ViewPager {
    /** Moves or fades a page as the pager scrolls; position is -1..1 around the current page. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public SliderPager(Context context) {
        super(context);
    }

    /** Applies the slider transformer to every page while scrolling. */
    public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, transformer::transformPage);
    }
}
