/*
 * Holds a RecyclerView, a SwipeRefreshLayout, a no-messages sub-binding and a toolbar binding,
 * each stored unchanged from the constructor; no views are looked up or checked here.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import toolbar.ToolbarBinding;

public final class SwipeListBinding {

    public final RecyclerView mediaList;
    public final NoMessagesBinding noMessages;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ToolbarBinding toolbar;

    public SwipeListBinding(
        LinearLayout root,
        RecyclerView mediaList,
        SwipeRefreshLayout swipeRefreshLayout,
        NoMessagesBinding noMessages,
        ToolbarBinding toolbar
    ) {
        this.mediaList = mediaList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.noMessages = noMessages;
        this.toolbar = toolbar;
    }
}
