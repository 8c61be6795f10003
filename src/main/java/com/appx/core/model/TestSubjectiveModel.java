package com.appx.core.model;

public class TestSubjectiveModel {

    private String solutionsPdf2;
    private String solutionsPdf;
    private String pdfUrl;
    private String title;
    private String saveFlag;

    public String getSolutionsPdf2() {
        return solutionsPdf2;
    }

    public String getSolutionsPdf() {
        return solutionsPdf;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
