/*
 * Stores a FrameLayout and a nested ToolbarBinding from its constructor in final fields, each
 * under the parameter's own name, unchanged and unchecked.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class FrameHostBinding {
  public final FrameLayout frameLayout;

  public final ToolbarBinding innerBinding;

  public FrameHostBinding(LinearLayout rootView, FrameLayout frameLayout,
      ToolbarBinding innerBinding) {
    this.frameLayout = frameLayout;
    this.innerBinding = innerBinding;
  }
}
