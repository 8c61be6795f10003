/*
 * Swipe-to-refresh listener for CourseListFragment5. It repeats one of four course fetches on the
 * fragment's view model, chosen by action, and passes the fragment's self field as the receiver of
 * results.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final int action;
    public final CourseListFragment5 fragment;

    public RefreshDispatcher(CourseListFragment5 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        switch (this.action) {
            // Action 0 fetches by classId, 1 fetches subscription courses with false, 2 fetches
            // all courses, and any other value fetches courses filtered by filterText.
            case 0:
                fragment.courseViewModel.fetchAllCoursesByClass(fragment.classId, fragment.self);
                return;
            case 1:
                fragment.courseViewModel.fetchSubscriptionCourses(fragment.self, false);
                return;
            case 2:
                fragment.courseViewModel.fetchAllCourses(fragment.self);
                return;
            default:
                fragment.courseViewModel.fetchFilteredCourses(fragment.self, fragment.filterText);
                return;
        }
    }
}
