package com.appx.core.model;

import com.google.gson.JsonElement;

/** Answer of test_attempt_with_urls / end_test_attemptv4: the user's attempt of a test as the backend keeps it. */
public class TestAttemptServerResponseModel {
    private int status;
    private String message;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
