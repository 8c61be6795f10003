/*
 * Holds a TabLayout, a ViewPager and a nested ToolbarBinding passed to its constructor, stored
 * unchanged.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import toolbar.ToolbarBinding;

public final class TabPagerBinding {
  public final TabLayout tabLayout;

  public final ToolbarBinding contentBinding;

  public final ViewPager viewPager;

  /**
   * The ViewPager is the first argument after rootView, although viewPager is declared last.
   */
  public TabPagerBinding(LinearLayout rootView, ViewPager contentLayout, TabLayout tabLayout,
      ToolbarBinding contentBinding) {
    this.tabLayout = tabLayout;
    this.contentBinding = contentBinding;
    this.viewPager = contentLayout;
  }
}
