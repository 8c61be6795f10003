/*
 * Holds a RecyclerView, an EmptyStateBinding and a ToolbarBinding, stored by position into
 * recyclerView, emptyStateBinding and footerBinding; match arguments by type, not parameter name.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class RecyclerListBinding {
  public final RecyclerView recyclerView;

  public final EmptyStateBinding emptyStateBinding;

  public final ToolbarBinding footerBinding;

  public RecyclerListBinding(LinearLayout rootView, RecyclerView contentLayout,
      EmptyStateBinding recyclerView, ToolbarBinding emptyStateBinding) {
    this.recyclerView = contentLayout;
    this.emptyStateBinding = recyclerView;
    this.footerBinding = emptyStateBinding;
  }
}
