package com.appx.core.model;

/** Where a test's analysis document (marks distribution, rank predictor, comparison) is kept. */
public class TestAnalysisUrlDataModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
