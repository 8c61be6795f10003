package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Test_Series/report_question: a user's report on a test question (the reason picked and the user's words). */
public class ReportQuestionRequestModel {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("question_id")
    private final String questionId;
    private final String reason;
    private final String description;

    public ReportQuestionRequestModel(String userId, String questionId, String reason, String description) {
        this.userId = userId;
        this.questionId = questionId;
        this.reason = reason;
        this.description = description;
    }
}
