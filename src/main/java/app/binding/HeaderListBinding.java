/*
 * Holds the views of a titled list screen: a title TextView, a RecyclerView and a nested toolbar
 * binding, copied unchecked into final fields; nothing is found or inflated here.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class HeaderListBinding {
    public final RecyclerView recyclerView;

    public final TextView txtTitle;

    public final ToolbarBinding toolbar;

    public HeaderListBinding(
        LinearLayout root,
        TextView txtTitle,
        RecyclerView recyclerView,
        ToolbarBinding toolbar
    ) {
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
        this.toolbar = toolbar;
    }
}
