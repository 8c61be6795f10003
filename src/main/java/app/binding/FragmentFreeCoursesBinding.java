/*
 * Holds the free-courses screen's views as final references. These are the course list with its
 * title, a no-data block made of a layout with an image and a text, and the pull-to-refresh
 * layout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of fragment_free_courses (FreeCoursesFragment): the list, its title, the no-data block (image, text), the refresh layout. */
public final class FragmentFreeCoursesBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the seven views as passed, with no lookup or null check. noDataImage and noDataText
     * are kept as references separate from noDataLayout, so each can be changed directly.
     */
    public FragmentFreeCoursesBinding(ConstraintLayout root, RecyclerView recyclerView, TextView titleView, ImageView noDataImage,
                                      RelativeLayout noDataLayout, TextView noDataText, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
