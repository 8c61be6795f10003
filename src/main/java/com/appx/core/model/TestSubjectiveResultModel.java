/*
 * Holds one evaluated attempt's result PDF link and solution PDF link, read-only once
 * deserialized.
 */
package com.appx.core.model;

public class TestSubjectiveResultModel {

    private String resultPdfLink;
    private String solutionPdfLink;

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getSolutionPdfLink() {
        return solutionPdfLink;
    }
}
