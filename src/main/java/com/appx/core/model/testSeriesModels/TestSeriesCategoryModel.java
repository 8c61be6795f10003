package com.appx.core.model.testSeriesModels;

/** A test-series category: an exam whose test series are listed under it. */
public class TestSeriesCategoryModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
