/*
 * Holds two FrameLayouts and a ViewPager passed to its constructor, which also takes a
 * RelativeLayout root; each field is final and stored exactly as given.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public final class FramePagerBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final ViewPager pager;

  public FramePagerBinding(RelativeLayout rootView, FrameLayout leftFrame, FrameLayout rightFrame,
      ViewPager pager) {
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.pager = pager;
  }
}
