/*
 * Holds the views of one tab-pager layout so callers reach them without lookups; it only stores
 * the references passed in.
 */
package pagerbinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of the sub-category tabs screen (CourseFragment2): a single-list container, the tabs' pager in a refresh layout, the tabs. */
public final class TabPagerBinding {
    public final LinearLayout root;
    /**
     * The non-root views are kept as Object, so callers cast them back to the widget type they
     * need.
     */
    public final Object containerLayout;
    public final Object viewPager;
    public final Object swipeRefreshLayout;
    public final Object swipeRefresh;
    public final Object tabLayout;

    public TabPagerBinding(LinearLayout root, FrameLayout containerLayout, ViewPager viewPager, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.viewPager = viewPager;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Both refresh fields point at the same view, so either name works.
        this.swipeRefresh = swipeRefreshLayout;
        this.tabLayout = tabLayout;
    }
}
