/*
 * Pairs two stat sets of the same shape, one for the topper and one for the average.
 */
package com.appx.core.model;

public class TestCompareModel {

    private TestCompareStatsModel topper;
    private TestCompareStatsModel average;

    public TestCompareStatsModel getTopper() {
        return topper;
    }

    public TestCompareStatsModel getAverage() {
        return average;
    }
}
