/*
 * Holds a TextView title, a RecyclerView list and a nested ToolbarBinding; the constructor stores
 * the TextView in titleText and the others under their own names.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class TextRecyclerBinding {
  public final TextView titleText;

  public final RecyclerView listRecycler;

  public final ToolbarBinding innerBinding;

  public TextRecyclerBinding(LinearLayout rootView, TextView linearbackbutton,
      RecyclerView listRecycler, ToolbarBinding innerBinding) {
    this.titleText = linearbackbutton;
    this.listRecycler = listRecycler;
    this.innerBinding = innerBinding;
  }
}
