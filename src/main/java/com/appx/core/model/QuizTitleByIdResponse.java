/*
 * Wraps a single QuizTitleModel held in its data field.
 */
package com.appx.core.model;

public class QuizTitleByIdResponse {
    private QuizTitleModel data;

    public QuizTitleModel getData() {
        return data;
    }
}
