package com.google.android.exoplayer2.analytics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A lambda the shrinker merged into the player's analytics package (kind picks the role).
 * Kind 6: CourseListFragment5's pull-to-refresh on a study pass: fetches the pass's stacked courses again.
 */
public final class n_2 implements SwipeRefreshLayout.OnRefreshListener, com.appx.core.adapter.ItemActionListener {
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

    /** Kind 7 (target: the folder-course catalogue, arg: the course): a subscription picked in the sheet is kept and the course's payment sheet opens. */
    @Override
    public void onSubscriptionSelected(com.appx.core.model.CourseSubscriptionModel model) {
        if (kind == 7) {
            app.ui.FolderCourseFragment fragment = (app.ui.FolderCourseFragment) target;
            fragment.bottomSheetDialog.dismiss();
            fragment.sharedPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new com.google.gson.Gson().toJson(model)).apply();
            fragment.openPaymentSheet((com.appx.core.model.CourseModel) arg);
        }
    }
}
