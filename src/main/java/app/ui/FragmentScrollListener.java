package app.ui;

import android.view.ViewTreeObserver;

/**
 * Scrolling of the tests screen (kind 2, TestTitleFragment): at the bottom of the list, the next tests
 * (15 at a time) are appended (RecyclerRefreshTask2 kind 1) while more are left.
 */
public final class FragmentScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TestTitleFragment fragment;
    public final int kind;

    public FragmentScrollListener(TestTitleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        android.widget.ScrollView scrollView = fragment.binding.scrollView;
        android.view.View content = scrollView.getChildAt(scrollView.getChildCount() - 1);
        boolean atBottom = content.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) <= 0;
        if (atBottom && !fragment.pendingNavigation
                && fragment.recyclerAdapter.items.size() < fragment.recyclerList.size()) {
            fragment.pendingNavigation = true;
            fragment.recyclerAdapter.loading = true;
            new RecyclerRefreshTask2(fragment, 1).run();
        }
    }
}
