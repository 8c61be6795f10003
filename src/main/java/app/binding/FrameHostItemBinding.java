/*
 * Keeps a FrameLayout and a ToolbarBinding, each stored by its constructor under the same name and
 * never reassigned.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class FrameHostItemBinding {
  public final FrameLayout frameLayout;

  public final ToolbarBinding innerBinding;

  public FrameHostItemBinding(LinearLayout rootView, FrameLayout frameLayout,
      ToolbarBinding innerBinding) {
    this.frameLayout = frameLayout;
    this.innerBinding = innerBinding;
  }
}
