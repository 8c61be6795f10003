/*
 * Holds a tabbed screen's views: a TabLayout and a ViewPager, together with a frame container, a
 * logo, a header layout, a title and an included toolbar binding, all fixed once at construction.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import toolbar.ToolbarBinding;

public final class HomeTabsBinding {
    public final FrameLayout frameContainer;
    public final ImageView logoImage;
    public final RelativeLayout headerLayout;
    public final TabLayout tabs;
    public final ViewPager pager;
    public final TextView titleText;
    public final ToolbarBinding toolbar;

    /**
     * Each view argument is stored in its final field. Nothing here links the tabs to the pager,
     * so that wiring is left to callers, for example through TabLayout.setupWithViewPager.
     */
    public HomeTabsBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameContainer,
        @NonNull ImageView logoImage, @NonNull RelativeLayout headerLayout,
        @NonNull TabLayout tabs, @NonNull ViewPager pager, @NonNull TextView titleText,
        @NonNull ToolbarBinding toolbar) {
      this.frameContainer = frameContainer;
      this.logoImage = logoImage;
      this.headerLayout = headerLayout;
      this.tabs = tabs;
      this.pager = pager;
      this.titleText = titleText;
      this.toolbar = toolbar;
    }

}
