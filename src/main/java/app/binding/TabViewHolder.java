/*
 * Abstract base that passes the root view to BindingBase and keeps five view references: an
 * ImageView, a TabLayout, a ViewPager, a LinearLayout and a RecyclerView. TabHolderBinding extends
 * it and supplies them from its mapped array, casting each slot to the matching type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding.BindingBase;

public abstract class TabViewHolder extends BindingBase {
  public final ImageView iconImage;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final LinearLayout contentLayout;

  public final RecyclerView itemsRecycler;

  public TabViewHolder(View rootView, ImageView btnBack, TabLayout flTimer, ViewPager tvTimer,
      LinearLayout llTimer, RecyclerView backButton) {
    super(rootView);
    this.iconImage = btnBack;
    this.tabLayout = flTimer;
    this.viewPager = tvTimer;
    this.contentLayout = llTimer;
    this.itemsRecycler = backButton;
  }
}
