/*
 * One exam special entry, holding an id, a title and a link, all kept as text.
 */
package com.appx.core.model;

public class ExamSpecialModel {

    private String id;
    private String link;
    private String title;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
