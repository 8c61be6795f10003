/*
 * Holds a RecyclerView and a toolbar binding. The field named rootView holds the ToolbarBinding,
 * not a root view.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class RecyclerHolderBinding2 {
    public final RecyclerView recyclerView;
    public final ToolbarBinding rootView;

    public RecyclerHolderBinding2(LinearLayout root, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.recyclerView = recyclerView;
        this.rootView = toolbarBinding;
    }
}
