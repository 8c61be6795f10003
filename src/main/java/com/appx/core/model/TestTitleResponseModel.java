/*
 * Holds a test listing's titles, PDF tests and subjective tests, found either at the top level or
 * nested one level down under data.
 */
package com.appx.core.model;

public class TestTitleResponseModel {
    private java.util.List<TestTitleModel> test_titles;
    private java.util.List<TestPdfModel> test_pdfs;
    private java.util.List<TestSubjectiveModel> test_subjective;
    /** The backend answers the lists inside "data" ({"status":200,"data":{"test_titles":[...],...}}). */
    private TestTitleResponseModel data;

    public java.util.List<TestTitleModel> getTestTitles() {
        // A non-null top-level list wins; otherwise the nested object's getter answers, and it can
        // fall back again; with both absent the result is null.
        return test_titles == null && data != null ? data.getTestTitles() : test_titles;
    }

    public java.util.List<TestPdfModel> getTestPdfs() {
        return test_pdfs == null && data != null ? data.getTestPdfs() : test_pdfs;
    }

    public java.util.List<TestSubjectiveModel> getTestSubjective() {
        return test_subjective == null && data != null ? data.getTestSubjective() : test_subjective;
    }

}
