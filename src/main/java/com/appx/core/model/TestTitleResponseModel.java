package com.appx.core.model;

public class TestTitleResponseModel {
    private java.util.List<TestTitleModel> test_titles;
    private java.util.List<TestPdfModel> test_pdfs;
    private java.util.List<TestSubjectiveModel> test_subjective;

    public java.util.List<TestTitleModel> getTestTitles() {
        return test_titles;
    }

    public java.util.List<TestPdfModel> getTestPdfs() {
        return test_pdfs;
    }

    public java.util.List<TestSubjectiveModel> getTestSubjective() {
        return test_subjective;
    }

}
