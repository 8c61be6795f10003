/*
 * Holds the RecyclerView and the included toolbar binding of a layout with a LinearLayout root,
 * set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class RecyclerContainerBinding {
    public final RecyclerView recycler;
    public final ToolbarBinding toolbar;

    public RecyclerContainerBinding(LinearLayout root, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.recycler = recyclerView;
        this.toolbar = toolbarBinding;
    }
}
