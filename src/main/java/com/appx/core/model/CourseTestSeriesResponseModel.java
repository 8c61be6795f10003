/*
 * Holds the test series list of a course response; nothing here fills it.
 */
package com.appx.core.model;

public class CourseTestSeriesResponseModel {
    private java.util.List<TestSeriesModel> data;

    public java.util.List<TestSeriesModel> getData() {
        return data;
    }

}
