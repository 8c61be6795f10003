/*
 * Holds the free-course exam screen's views, all set once in the constructor: a scrolling root
 * that wraps a list, an empty-state layout and a title view.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the free-course exams screen (layout fragment_free_course_exams). */
public final class FreeCoursesBinding {
    public final NestedScrollView root;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView titleView;

    /**
     * Each view is stored exactly as passed, with no null check, so a missing view only shows up
     * when some caller uses its field.
     */
    public FreeCoursesBinding(NestedScrollView root, RecyclerView recyclerView, LinearLayout emptyLayout, TextView titleView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.titleView = titleView;
    }
}
