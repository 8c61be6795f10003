package com.appx.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {

    private String id;
    private String exam;

    public String getId() {
        return id;
    }

    public String getExam() {
        return exam;
    }
}
