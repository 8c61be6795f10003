/*
 * Keeps a course screen's ViewPager2 in step with its TabLayout by moving the pager to whichever
 * tab is selected. Only selection changes anything; reselect and unselect do nothing further.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import i5.Intrinsics;
import K3.CoursesFragmentBinding;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final CoursesFragment2 fragment;

    public TabSelectionListener(CoursesFragment2 coursesFragment) {
        this.fragment = coursesFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {Intrinsics.f(tab, "tab");}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.f(tab, "tab");
        // A binding not yet set ends the call with a throw.
        CoursesFragmentBinding coursesFragmentBinding = fragment.binding;
        if (coursesFragmentBinding == null) {
            Intrinsics.o("binding");
            throw null;
        }
        // The tab position is used directly as the page index, so tab order must match page order
        // in the pager.
        coursesFragmentBinding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {Intrinsics.f(tab, "tab");}
}
