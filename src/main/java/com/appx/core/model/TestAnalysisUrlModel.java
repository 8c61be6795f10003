/*
 * Wraps a list of entries, each holding one URL, under a data field.
 */
package com.appx.core.model;

import java.util.List;

public class TestAnalysisUrlModel {
    private List<TestAnalysisUrlDataModel> data;

    public List<TestAnalysisUrlDataModel> getData() {
        return data;
    }
}
