/*
 * Swipe-to-refresh handler that reloads CourseSelectionFragment's list from its view model. It
 * picks the query by the action fixed at construction and uses the fragment's category as read at
 * refresh time.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int action;
    public final CourseSelectionFragment fragment;

    public CourseRefreshListener(CourseSelectionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Action 0 refreshes subscription courses through setCourseSubs, 1 loads every course, and
        // 2 loads the category's courses. Any other value, not only 3, loads the study pass
        // courses for the category.
        switch (this.action) {
            case 0: {
                CourseSelectionFragment fragment = this.fragment;
                fragment.setCourseSubs(fragment.viewModel.getSubcriptionCategoryCourses(fragment.category));
                return;
            }
            case 1: {
                CourseSelectionFragment fragment = this.fragment;
                fragment.setCourses(fragment.viewModel.getAllCourse());
                return;
            }
            case 2: {
                CourseSelectionFragment fragment = this.fragment;
                fragment.setCourses(fragment.viewModel.getCategoryCourses(fragment.category));
                return;
            }
            default: {
                CourseSelectionFragment fragment = this.fragment;
                fragment.setCourses(fragment.viewModel.getStudyPassCategoryCourses(fragment.category));
                return;
            }
        }
    }
}
