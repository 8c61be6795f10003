/*
 * Holds a recycler list and an empty-state binding, each one exposed under two field names.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public final class ListBinding {
    public final EmptyStateBinding content;
    public final RecyclerView list;
    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;

    /**
     * content and emptyState point to the same object, as do list and recyclerView, so a change
     * made through one name is seen through the other.
     */
    public ListBinding(@NonNull RelativeLayout root, @NonNull EmptyStateBinding content,
        @NonNull RecyclerView list) {
      this.content = content;
      this.list = list;
      this.emptyState = content;
      this.recyclerView = list;
    }

}
