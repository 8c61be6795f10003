package com.appx.core.model;

import java.io.Serializable;

public class TestOmrModel implements Serializable {

    private String id;
    private String time;
    private String timeRemaining;
    private String questions;
    private boolean completed;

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
}
