/*
 * Holds one test's settings and state as read from a response. These cover ids, title, duration
 * and marks, switches for solutions, rank, percentile and totals, a cutoff, a password and several
 * flags. Every field except attempted and completed is a string, so callers compare or parse the
 * values themselves. Nothing here validates, defaults or converts any value.
 */
package com.appx.core.model;

public class TestTitleModel {

    /**
     * Each show* field is the raw switch string exactly as sent; this class neither parses nor
     * defaults it, so an absent key reads as null from its getter.
     */
    private String showSolutions;
    private String uiType;
    private String telegramLink;
    private String telegramScore;
    private String cutoffScore;
    private String showRank;
    private String showPercentile;
    private String showTotalStudents;
    private String testSolutionsVideo;
    private String showSolutionsVideo;
    private String showSolutionsPdf;
    private String showSolutionsImage;
    private String testSolutionsImage;
    private String testSeriesId;
    private String id;
    private String showSectionSelector;
    /**
     * Unlike the rest, these two are primitives: a missing key leaves them false, never null.
     */
    private boolean attempted;
    private boolean completed;
    private String title;
    private String testSolutionsPdf;
    private String saveFlag;
    /**
     * time and marks arrive as text and must be parsed before any arithmetic; a null or
     * non-numeric value is left for the caller to handle.
     */
    private String time;
    private String marks;
    private String password;
    private String freeFlag;
    private String partialMarking;

    /** "1" when a multi-answer question earns marks for each right option picked. */
    public String getPartialMarking() {
        return partialMarking;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getUiType() {
        return uiType;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getShowPercentile() {
        return showPercentile;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getShowSolutionsPdf() {
        return showSolutionsPdf;
    }

    public String getShowSolutionsImage() {
        return showSolutionsImage;
    }

    public String getTestSolutionsImage() {
        return testSolutionsImage;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getId() {
        return id;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getTitle() {
        return title;
    }

    public String getTestSolutionsPdf() {
        return testSolutionsPdf;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTime() {
        return time;
    }

    public String getMarks() {
        return marks;
    }

    public String getPassword() {
        return password;
    }

    public String getFreeFlag() {
        return freeFlag;
    }
}
