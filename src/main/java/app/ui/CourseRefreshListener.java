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
        switch (this.action) {
            case 0: {
                CourseSelectionFragment fragment = this.fragment;
                fragment.setCourseSubs(fragment.courseViewModel.getSubcriptionCategoryCourses(fragment.categoryId));
                return;
            }
            case 1: {
                CourseSelectionFragment fragment = this.fragment;
                fragment.setCourses(fragment.courseViewModel.getAllCourse());
                return;
            }
            case 2: {
                CourseSelectionFragment fragment = this.fragment;
                fragment.setCourses(fragment.courseViewModel.getCategoryCourses(fragment.categoryId));
                return;
            }
            default: {
                CourseSelectionFragment fragment = this.fragment;
                fragment.setCourses(fragment.courseViewModel.getStudyPassCategoryCourses(fragment.categoryId));
                return;
            }
        }
    }
}
