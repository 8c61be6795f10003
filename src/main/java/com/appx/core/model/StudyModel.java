package com.appx.core.model;

public class StudyModel {

    private String freeStatus;
    private String purchasedStatus;
    private String price;
    private String title;
    private String pdfLink;

    public String getTitle() {
        return title;
    }

    /** The material's PDF (or page), which its row opens. */
    public String getPdfLink() {
        return pdfLink;
    }

    /** The title, as list rows that print the item show it. */
    @Override
    public String toString() {
        return title;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getPrice() {
        return price;
    }
}
