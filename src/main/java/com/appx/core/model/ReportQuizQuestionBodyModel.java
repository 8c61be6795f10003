package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Test_Series/report_question_quiz: a user's report on a quiz question (the reason picked and the user's words). */
public class ReportQuizQuestionBodyModel {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("quiz_id")
    private final String quizId;
    @SerializedName("question_id")
    private final String questionId;
    private final String reason;
    private final String description;

    public ReportQuizQuestionBodyModel(String userId, String quizId, String questionId, String reason, String description) {
        this.userId = userId;
        this.quizId = quizId;
        this.questionId = questionId;
        this.reason = reason;
        this.description = description;
    }
}
