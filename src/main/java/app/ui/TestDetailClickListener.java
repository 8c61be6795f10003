package app.ui;

import android.view.View;

/** Taps on the test detail screen: kind 0 goes back, kind 1 starts the test in the host activity. */
public final class TestDetailClickListener implements View.OnClickListener {
    public final TestDetailFragment fragment;
    public final int kind;

    public TestDetailClickListener(TestDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.requireActivity().onBackPressed();
        } else {
            fragment.testActivity.startTest(fragment.selectedTest);
        }
    }
}
