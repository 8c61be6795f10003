/*
 * Reloads a MyCoursesFragment's course list on swipe-to-refresh. Mode 0 fetches courses for the
 * fragment's classId, and any other mode fetches without a class filter. Both pass the fragment's
 * selfRef as the callback.
 */
package app.ui;

public final class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final MyCoursesFragment owner;
    public final int mode;

    public RefreshListener(MyCoursesFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        switch (this.mode) {
            case 0: {
                MyCoursesFragment fragment = this.owner;
                fragment.viewModel.fetchMyCoursesByClass(fragment.classId, fragment.selfRef);
                break;
            }
            default: {
                MyCoursesFragment fragment = this.owner;
                fragment.viewModel.fetchMyCourses(fragment.selfRef);
                break;
            }
        }
    }
}
