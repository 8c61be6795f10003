/*
 * Groups the parts of a test analysis: a list of rank predictions, marks-distribution data and a
 * topper-versus-average comparison, each null until filled from outside.
 */
package com.appx.core.model;

import java.util.List;

public class TestAnalysisModel {

    private List<RankPredictor> rankPredictor;
    private MarksDistDataModel marksDistData;
    private TestCompareModel compare;

    public List<RankPredictor> getRankPredictor() {
        return rankPredictor;
    }

    public MarksDistDataModel getMarksDistData() {
        return marksDistData;
    }

    public TestCompareModel getCompare() {
        return compare;
    }
}
