/*
 * Inflates the course_tabs layout and holds its root together with the tab and pager views found
 * in it.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.appx.core.R;

/** Binding of the course tabs screen (course_tabs): the category tabs over their pager. */
public final class CourseTabsBinding implements ViewBinding {
    public final View root;
    /**
     * These are typed as Object, so callers must cast them; findViewById gives null if an id is
     * absent from the layout.
     */
    public final Object tabLayout;
    public final Object viewPager;

    public CourseTabsBinding(View root, Object tabLayout, Object viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static CourseTabsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add the root
        // to a container itself.
        View root = inflater.inflate(R.layout.course_tabs, null, false);
        return new CourseTabsBinding(root, root.findViewById(R.id.course_tabs_tab_layout), root.findViewById(R.id.course_tabs_view_pager));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
