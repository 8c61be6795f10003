package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll watcher of the study-pass lists, by kind. Kind 8: StudyPassFragment's scroll view; at its
 * bottom, while more pages may come and none is loading, a loading row is added and the next page
 * of study passes is asked for.
 */
public final class StackScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Object target;
    public final int kind;

    public StackScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        StudyPassFragment fragment = (StudyPassFragment) target;
        NestedScrollView scrollView = (NestedScrollView) fragment.getBinding().scrollView;
        View content = scrollView.getChildAt(scrollView.getChildCount() - 1);
        if (content.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) > 0 || fragment.getListEmpty() || fragment.getLoaderShown()) {
            return;
        }
        fragment.setLoaderShown(true);
        fragment.getStudyPassTeachersAdapter().items.add(null);
        fragment.getStudyPassTeachersAdapter().notifyItemInserted(fragment.getStudyPassTeachersAdapter().items.size() - 1);
        fragment.setPageIndex(fragment.getPageIndex() + 1);
        fragment.sliderRepository.getStackList(fragment, fragment.getPageIndex());
    }
}
