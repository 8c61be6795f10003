package com.appx.core.adapter;

import com.appx.core.model.TestSeriesModel;

/** Taps on a row of TestSeriesListAdapter: buy the series, or view its demo. */
public interface TestSeriesListListener {
    void buyTestSeries(TestSeriesModel testSeriesModel);

    void viewDemo(String testSeriesId);
}
