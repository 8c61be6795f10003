/*
 * Wraps a list of QuizTitleModel entries held in its data field.
 */
package com.appx.core.model;

public class QuizTitlesResponseModel {
    private java.util.List<QuizTitleModel> data;

    public java.util.List<QuizTitleModel> getData() {
        return data;
    }

}
