/*
 * Keeps the FrameLayout and nested ToolbarBinding passed to its constructor as final fields, doing
 * no lookup or null check of its own.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class FrameContainerBinding {
  public final FrameLayout frameLayout;

  public final ToolbarBinding innerBinding;

  public FrameContainerBinding(LinearLayout rootView, FrameLayout commentsBottomsheetmainview,
      ToolbarBinding viewpagerheader) {
    this.frameLayout = commentsBottomsheetmainview;
    this.innerBinding = viewpagerheader;
  }
}
