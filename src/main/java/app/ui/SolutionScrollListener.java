package app.ui;

import android.view.View;

/** The full solution's web view scrolled sideways (a wide table or formula): the page keeps the gesture instead of its scroll view. */
public final class SolutionScrollListener implements View.OnScrollChangeListener {
    public final TestQuestionFragment fragment;

    public SolutionScrollListener(TestQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.binding.scrollView.requestDisallowInterceptTouchEvent(scrollX != oldScrollX);
    }
}
