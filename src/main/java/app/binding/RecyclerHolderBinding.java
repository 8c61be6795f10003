/*
 * Inflates recycler_holder with no parent and wraps its RecyclerView and an empty-state block
 * found by id; inflate is the only place that sets root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.appx.core.R;

import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerHolderBinding {
  public final RecyclerView itemsRecycler;

  public final EmptyStateBinding headerBinding;

  /** The layout's root (recycler_holder). */
  public View root;

  public static RecyclerHolderBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.recycler_holder, null, false);
    // findViewById returns null for an absent id, so if items_recycler is absent, itemsRecycler is
    // null. The top view must be a LinearLayout, or the cast throws ClassCastException.
    RecyclerHolderBinding binding = new RecyclerHolderBinding(EmptyStateBinding.bind(view.findViewById(R.id.recycler_holder_empty)),
        (LinearLayout) view, view.findViewById(R.id.items_recycler));
    binding.root = view;
    return binding;
  }

  public RecyclerHolderBinding(EmptyStateBinding rootView, LinearLayout contentLayout,
      RecyclerView itemsRecycler) {
    this.itemsRecycler = itemsRecycler;
    this.headerBinding = rootView;
  }
}
