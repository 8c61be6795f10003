package app.ui;

import androidx.viewpager2.widget.ViewPager2;

/** The courses home's pager: selects the tab of the page swiped to. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CoursesFragment2 fragment;

    public PageChangeCallback(CoursesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(position));
    }
}
