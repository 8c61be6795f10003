package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of purchased_teachers_main: a list with its empty state. */
public final class PurchasedTeachersBinding {
    public final EmptyStateBinding emptyLayout;
    /** The empty state, under the name PurchasedTeachersFragment reads. */
    public final EmptyStateBinding emptyState;
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public PurchasedTeachersBinding(EmptyStateBinding emptyLayout, LinearLayout root, RecyclerView recyclerView) {
        this.emptyLayout = emptyLayout;
        this.emptyState = emptyLayout;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
