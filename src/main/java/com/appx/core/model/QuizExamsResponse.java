/*
 * Wraps the list of QuizExam entries held in its data field.
 */
package com.appx.core.model;

public class QuizExamsResponse {
    private java.util.List<QuizExam> data;

    public java.util.List<QuizExam> getData() {
        return data;
    }
}
