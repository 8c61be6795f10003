package com.appx.core.adapter;

import com.appx.core.model.TestSeriesModel;

/**
 * Taps on a test-series row (TestSeriesAdapter): buy, or view the demo. The screens name the two
 * actions differently; each default hands on to the next name, so the adapter calls the first and
 * reaches whichever name the screen implements.
 */
public interface TestSeriesActionListener {
    default void onTestSeriesClicked(TestSeriesModel model) {
        onTestSeriesClick(model);
    }

    default void onTestSeriesClick(TestSeriesModel model) {
        onTestSeriesSelected(model);
    }

    default void onTestSeriesSelected(TestSeriesModel model) {
        onPurchaseRequested(model);
    }

    default void onPurchaseRequested(TestSeriesModel model) {
    }

    default void onViewDemoClicked(String testSeriesId) {
        onViewDemo(testSeriesId);
    }

    default void onViewDemo(String testSeriesId) {
        onDemoClicked(testSeriesId);
    }

    default void onDemoClicked(String testSeriesId) {
    }
}
