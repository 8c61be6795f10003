package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of check_test_attempts: the user's attempts of a test and the test's limit (max_attempts 0: no limit).
 */
public class AttemptTestModel {
    private int status;
    private String message;
    private List<Attempts> data;

    public static class Attempts {
        @SerializedName("attempts_count")
        private int attemptsCount;
        @SerializedName("max_attempts")
        private int maxAttempts;

        public int getAttemptsCount() {
            return attemptsCount;
        }

        public int getMaxAttempts() {
            return maxAttempts;
        }
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Attempts> getData() {
        return data;
    }

    /** Whether the user may start another attempt: no limit recorded, or fewer attempts than the limit. */
    public boolean canAttempt() {
        if (data == null || data.isEmpty()) {
            return true;
        }
        Attempts attempts = data.get(0);
        return attempts.maxAttempts <= 0 || attempts.attemptsCount < attempts.maxAttempts;
    }
}
