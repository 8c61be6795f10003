/*
 * Summarises an OMR result: the score against the maximum score, and the correct, incorrect and
 * unattempted counts, all as strings. Accuracy is a double that stays 0 when never set. The class
 * is Serializable and has no setters.
 */
package com.appx.core.model;

import java.io.Serializable;

public class TestOmrResultOverviewModel implements Serializable {

    private String score;
    private double accuracy;
    private String maxScore;
    private String correct;
    private String incorrect;
    private String unattempted;

    public String getScore() {
        return score;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getUnattempted() {
        return unattempted;
    }
}
