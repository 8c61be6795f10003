/*
 * Links a ViewPager to its fragment's SwipeRefreshLayout so swipes between pages do not start a
 * refresh. Variant 0 treats the owner as a CourseFragment2 and reaches the layout through its
 * binding. Any other variant treats it as a CourseFragment and uses its swipeRefresh field. An
 * owner of the wrong type throws ClassCastException. Scroll-position and page-selection events do
 * nothing.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final int variant;
    public final BaseFragment owner;

    public PagerChangeListener(BaseFragment checkoutFragment, int i) {
        this.variant = i;
        this.owner = checkoutFragment;
    }

    private final void onPageIndexChanged(int i) {
    }

    private final void onPageChangedInt(int i) {
    }

    private final void onScrolledFloat(float f, int i, int i2) {
    }

    private final void onScrolledOffset(float f, int i, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Pull-to-refresh is only allowed while the pager is idle.
        switch (this.variant) {
            case 0:
                // State 0 is ViewPager.SCROLL_STATE_IDLE. While dragging (1) or settling (2), z is
                // false and refreshing is turned off until the pager comes to rest.
                boolean z = i == 0;
                BaseFragment checkoutFragment = this.owner;

                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ((CourseFragment2) checkoutFragment).binding.swipeRefresh;
                // A null layout is skipped, so events that arrive before the view exists or after
                // it is gone are harmless.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(z);
                }
                break;
            default:
                boolean z2 = i == 0;
                BaseFragment checkoutFragment2 = this.owner;

                SwipeRefreshLayout swipeRefreshLayout2 = ((CourseFragment) checkoutFragment2).swipeRefresh;
                if (swipeRefreshLayout2 != null) {
                    swipeRefreshLayout2.setEnabled(z2);
                }
                break;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int variant = this.variant;
    }

    @Override
    public final void onPageSelected(int position) {
        int variant = this.variant;
    }
}
