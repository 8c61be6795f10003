package com.appx.core.adapter;

import com.appx.core.model.TestTitleModel;

/** Taps of TestTitleAdapter's rows that the tests screen handles (TestTitleFragment). */
public interface TestTitleClickListener {
    /** Opens the test (after its password, where it has one), or its result when {@code showResult}. */
    void onTestTitleClicked(TestTitleModel testTitleModel, boolean showResult);

    /** The screen fetches the tests again when it is shown next (after a test was opened). */
    void requestReload();
}
