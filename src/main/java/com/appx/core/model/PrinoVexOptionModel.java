package com.appx.core.model;

import java.util.List;

/** One option of a poll: its text and the poll's correct answers (option indices; null when the poll has none). */
public class PrinoVexOptionModel {
    private final String title;
    private final List<?> answers;

    public PrinoVexOptionModel(Object option, List<?> answers) {
        this.title = String.valueOf(option);
        this.answers = answers;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCorrect(int index) {
        if (answers == null) return false;
        for (Object answer : answers) {
            if (answer instanceof Number && ((Number) answer).intValue() == index) return true;
        }
        return false;
    }
}
