/*
 * A read-only entry holding a type, a title and a PDF link, set without setters.
 */
package com.appx.core.model;

public class CaModel {

    private String type;
    private String pdfLink;
    private String title;

    public String getType() {
        return type;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }
}
