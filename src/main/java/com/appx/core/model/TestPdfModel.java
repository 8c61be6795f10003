package com.appx.core.model;

public class TestPdfModel {

    private String solutionPdf;
    private String title;
    private String saveFlag;
    private String pdfUrl;
    private String id;
    private String time;
    private String questions;
    private String freeFlag;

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
