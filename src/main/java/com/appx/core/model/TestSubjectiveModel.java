/*
 * Holds one subjective test as read from a response: its id, its title, a question PDF address,
 * two solution PDF addresses, a solution video and a save flag. Every value is a plain string and
 * is exposed only through a getter.
 */
package com.appx.core.model;

public class TestSubjectiveModel {

    private String solutionsPdf2;
    private String solutionsPdf;
    private String pdfUrl;
    private String title;
    private String saveFlag;
    private String id;
    private String solutionsVideo;

    public String getId() {
        return id;
    }

    public String getSolutionsVideo() {
        return solutionsVideo;
    }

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
