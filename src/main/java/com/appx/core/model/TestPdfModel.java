/*
 * Describes one PDF-based test: its title, PDF and solution links, id, time, question count and
 * several string flags. TestOmrModel copies its id, time and questions when an OMR sheet is
 * created.
 */
package com.appx.core.model;

public class TestPdfModel {

    private String solutionPdf;
    private String title;
    /**
     * saveFlag and freeFlag are strings, so a check compares text and must handle null.
     */
    private String saveFlag;
    private String pdfUrl;
    private String id;
    private String time;
    private String questions;
    private String freeFlag;
    /** "1": the OMR result shows the user's rank; showTotalStudents "1": as rank / students. */
    private String show_rank;
    /**
     * Like the rank flag it is text, so a caller compares strings here, not booleans.
     */
    private String showTotalStudents;

    public String getShow_rank() {
        return show_rank;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getSolutionPdf() {
        return solutionPdf;
    }

    public String getTitle() {
        return title;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getQuestions() {
        return questions;
    }

    public String getFreeFlag() {
        return freeFlag;
    }
}
