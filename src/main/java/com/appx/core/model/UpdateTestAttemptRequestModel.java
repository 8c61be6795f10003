package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** The body of end_test_attemptv4: the user's attempt of a test, its paper with the options chosen. */
public class UpdateTestAttemptRequestModel {
    @SerializedName("test_id")
    private final String testId;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("test_paper")
    private final TestPaperModel testPaper;

    public UpdateTestAttemptRequestModel(String testId, String userId, TestPaperModel testPaper) {
        this.testId = testId;
        this.userId = userId;
        this.testPaper = testPaper;
    }
}
