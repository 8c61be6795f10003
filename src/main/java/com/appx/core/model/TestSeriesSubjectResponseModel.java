/*
 * Wraps the list of test-series subjects that a response carries under data.
 */
package com.appx.core.model;

public class TestSeriesSubjectResponseModel {
    private java.util.List<TestSeriesSubjectDataModel> data;

    public java.util.List<TestSeriesSubjectDataModel> getData() {
        return data;
    }
}
