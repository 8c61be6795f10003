/*
 * Carries a status code and a message beside the scorer rows; status is an int, so a missing key
 * reads as 0.
 */
package com.appx.core.model;

import java.util.List;

/** get/get_top_test_scorers: a test's best scorers, best first. */
public class TopScorersResponseModel {
    private int status;
    private String message;
    private List<TopScorerModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TopScorerModel> getData() {
        return data;
    }
}
