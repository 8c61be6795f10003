/*
 * Carries one side of a comparison: correct, wrong, score and time, each alongside a total
 * counterpart, plus accuracy. All nine values are strings with no setter, so any arithmetic, such
 * as the ratio of correct to totalCorrect, needs parsing by the caller.
 */
package com.appx.core.model;

public class TestCompareStatsModel {

    private String accuracy;
    private String correct;
    private String score;
    private String timeTaken;
    private String totalCorrect;
    private String totalScore;
    private String totalTime;
    private String totalWrong;
    private String wrong;

    public String getAccuracy() {
        return accuracy;
    }

    public String getCorrect() {
        return correct;
    }

    public String getScore() {
        return score;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getTotalCorrect() {
        return totalCorrect;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTotalWrong() {
        return totalWrong;
    }

    public String getWrong() {
        return wrong;
    }
}
