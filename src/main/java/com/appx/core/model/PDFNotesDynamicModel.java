package com.appx.core.model;

/** A PDF note of get/notes2_list: its title and the PDF it opens. */
public class PDFNotesDynamicModel {
    private String title;
    private String pdfLink;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    /** The title, as the notes rows that print the item show it. */
    @Override
    public String toString() {
        return title;
    }
}
