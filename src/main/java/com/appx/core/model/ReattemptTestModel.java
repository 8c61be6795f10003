package com.appx.core.model;

/** Body of the reattempt-test call: whose attempt of which test to clear. */
public class ReattemptTestModel {
    private String user_id;
    private String test_id;

    public ReattemptTestModel(String userId, String testId) {
        this.user_id = userId;
        this.test_id = testId;
    }

    public String getUserId() {
        return user_id;
    }

    public String getTestId() {
        return test_id;
    }
}
