/*
 * Wraps a list of test series under a data field, null when never filled.
 */
package com.appx.core.model;

import java.util.List;

public class TestSeriesResponseModel {

    private List<TestSeriesModel> data;

    public List<TestSeriesModel> getData() {
        return data;
    }
}
