/*
 * Holds a swipe-to-refresh list screen: the RecyclerView, its SwipeRefreshLayout, the toolbar
 * binding, and both an empty-state binding and a TextView.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import toolbar.ToolbarBinding;

public final class RefreshListBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public final ToolbarBinding toolbar;

    public final TextView emptyView;

    public final EmptyStateBinding emptyLayout;

    /**
     * The parameter order differs from the field order: the empty-state binding comes before the
     * TextView, and the toolbar comes last. Callers must match the parameter order, not the field
     * order.
     */
    public RefreshListBinding(LinearLayout linearLayout,
                               RecyclerView recyclerView,
                               SwipeRefreshLayout swipeRefreshLayout,
                               EmptyStateBinding emptyStateBinding,
                               TextView textView,
                               ToolbarBinding toolbarBinding) {
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbarBinding;
        this.emptyView = textView;
        this.emptyLayout = emptyStateBinding;
    }
}
