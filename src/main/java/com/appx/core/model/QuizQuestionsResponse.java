package com.appx.core.model;

import java.util.List;

/** get/quizquestion: a page of a quiz's questions. */
public class QuizQuestionsResponse {
    private int status;
    private List<QuizQuestionsModel> data;

    public int getStatus() {
        return status;
    }

    public List<QuizQuestionsModel> getData() {
        return data;
    }
}
