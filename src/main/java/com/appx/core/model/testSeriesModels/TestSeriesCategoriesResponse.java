/*
 * Wraps the list of test-series categories that a response carries under data.
 */
package com.appx.core.model.testSeriesModels;

import java.util.List;

public class TestSeriesCategoriesResponse {

    private List<TestSeriesCategoryModel> data;

    public List<TestSeriesCategoryModel> getData() {
        return data;
    }
}
