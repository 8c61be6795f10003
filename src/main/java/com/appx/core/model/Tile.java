/*
 * Holds one home-grid tile as received: a title, a type string, a link, and exam and folder ids,
 * each behind a plain getter.
 */
package com.appx.core.model;

public class Tile {

    private String title;
    private String type;
    private String link;
    private String examId;
    private String folderId;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getExamId() {
        return examId;
    }

    public String getFolderId() {
        return folderId;
    }
}
