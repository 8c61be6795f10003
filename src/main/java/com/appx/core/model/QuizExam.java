/*
 * Pairs an exam name with an integer category, both fixed at construction and exposed through
 * getters.
 */
package com.appx.core.model;

public class QuizExam {

    private String exam;
    private int category;

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public String getExam() {
        return exam;
    }

    public int getCategory() {
        return category;
    }
}
