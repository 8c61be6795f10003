/*
 * Holds one OMR sheet attempt: the id, time and question count copied from a PDF test, a completed
 * flag and a lazily created answer map, all Serializable.
 */
package com.appx.core.model;

import java.io.Serializable;

public class TestOmrModel implements Serializable {

    private String id;
    private String time;
    private String timeRemaining;
    private String questions;
    private boolean completed;
    /** The options marked on the sheet: question number -> option letter. */
    private java.util.HashMap<String, String> answers;

    /**
     * Copies three strings instead of keeping the TestPdfModel, which does not implement
     * Serializable; a null model throws NullPointerException.
     */
    public TestOmrModel(TestPdfModel model) {
        this.id = model.getId();
        this.time = model.getTime();
        this.questions = model.getQuestions();
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public String getQuestions() {
        return questions;
    }

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public java.util.HashMap<String, String> getAnswers() {
        // The map is created on first access, so a sheet with no marks still returns a usable
        // empty map that callers fill directly.
        if (answers == null) {
            answers = new java.util.HashMap<>();
        }
        return answers;
    }
}
