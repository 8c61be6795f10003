/*
 * Serializable quiz entry with an id, an exam, a title and a day. All four are strings exposed
 * read-only through getters, and nothing here parses the day.
 */
package com.appx.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {

    private String id;
    private String exam;
    private String title;
    /** The quiz's day, as the backend gives it. */
    private String date;

    public String getId() {
        return id;
    }

    public String getExam() {
        return exam;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
