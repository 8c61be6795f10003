package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerHolderBinding {
  public final RecyclerView itemsRecycler;

  public final EmptyStateBinding headerBinding;

  public RecyclerHolderBinding(EmptyStateBinding rootView, LinearLayout contentLayout,
      RecyclerView itemsRecycler) {
    this.itemsRecycler = itemsRecycler;
    this.headerBinding = rootView;
  }
}
