/*
 * Holds a LinearLayout row, a TextView label and a nested ToolbarBinding, each stored by its
 * constructor under the same name and never reassigned.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import toolbar.ToolbarBinding;

public final class LinearTextBinding {
  public final LinearLayout rowLayout;

  public final TextView labelText;

  public final ToolbarBinding innerBinding;

  public LinearTextBinding(LinearLayout rootView, LinearLayout rowLayout, TextView labelText,
      ToolbarBinding innerBinding) {
    this.rowLayout = rowLayout;
    this.labelText = labelText;
    this.innerBinding = innerBinding;
  }
}
