/*
 * Holds the views of one screen that have already been found, so callers reach them by field
 * instead of looking each up. The constructor only stores the eight references it is given, in its
 * parameter order.
 */
package dance;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Views of fragment_study_material_type5 (study material type 5): the list, two header texts, and the empty box. */
public final class DanceClassBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final TextView titleView;
    public final TextView subtitleView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final LinearLayout emptyLayout;

    /**
     * No argument is checked, so a null view is stored as is; every field is final, so a binding
     * is set once and its views cannot be swapped later.
     */
    public DanceClassBinding(ConstraintLayout root, RecyclerView recycler, TextView titleView, TextView subtitleView,
            SwipeRefreshLayout swipeRefresh, ImageView emptyImage, TextView emptyText, LinearLayout emptyLayout) {
        this.root = root;
        this.recycler = recycler;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.swipeRefresh = swipeRefresh;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
    }
}
