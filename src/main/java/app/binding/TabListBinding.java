/*
 * Holds a RelativeLayout root, kept as rootLayout, plus a RecyclerView, a FrameLayout, a TextView,
 * an EmptyStateBinding, a LinearLayout, a TabLayout, a ToolbarBinding and a ViewPager, all stored
 * exactly as passed.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import toolbar.ToolbarBinding;

public final class TabListBinding {
  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public final FrameLayout frameLayout;

  public final TextView titleText;

  public final EmptyStateBinding emptyBinding;

  public final LinearLayout bottomLayout;

  public final TabLayout tabLayout;

  public final ToolbarBinding innerBinding;

  public final ViewPager viewPager;

  /**
   * Each argument goes to the field in the same position, so match by position and type. The
   * EmptyStateBinding lands in emptyBinding, the TabLayout in tabLayout and the final ViewPager in
   * viewPager.
   */
  public TabListBinding(RelativeLayout rootView, RecyclerView loginlayout, FrameLayout container,
      TextView sublisttext, EmptyStateBinding txtHeader, LinearLayout actionContainer,
      TabLayout popupMenuLayout, ToolbarBinding emptyView, ViewPager secondPopupMenuLayout) {
    this.rootLayout = rootView;
    this.recyclerView = loginlayout;
    this.frameLayout = container;
    this.titleText = sublisttext;
    this.emptyBinding = txtHeader;
    this.bottomLayout = actionContainer;
    this.tabLayout = popupMenuLayout;
    this.innerBinding = emptyView;
    this.viewPager = secondPopupMenuLayout;
  }
}
