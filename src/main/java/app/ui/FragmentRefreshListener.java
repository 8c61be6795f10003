package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the tests screen (kind 4, TestTitleFragment): fetches the series' tests again. */
public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TestTitleFragment fragment;
    public final int kind;

    public FragmentRefreshListener(TestTitleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        String subjectId = fragment.getSelectedSubjectId();
        fragment.testSeriesViewModel.fetchTestTitle(fragment, fragment.testSeriesModel, false,
                subjectId == null ? -1 : Integer.parseInt(subjectId));
    }
}
