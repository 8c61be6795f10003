package com.appx.core.model;

/** A frequently asked question of a course and its answer. */
public class FAQModel {
    private String id;
    private String question;
    private String answer;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
