package com.google.android.exoplayer2.analytics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A lambda the shrinker merged into the player's analytics package (kind picks the role).
 * Kind 6: CourseListFragment5's pull-to-refresh on a study pass: fetches the pass's stacked courses again.
 */
public final class n_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public n_2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onRefresh() {
        if (kind == 6) {
            app.ui.CourseListFragment5 fragment = (app.ui.CourseListFragment5) target;
            fragment.courseViewModel.fetchStackedCourses(fragment, (String) arg, fragment.studyPass.getId());
        }
    }
}
