/*
 * Mutable, serializable summary of a test attempt: time spent in total and per answer outcome,
 * question counts by outcome, a score and a per-section list. Fields are public and written
 * directly by callers; toString renders all of them.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OverviewEntity implements Serializable {

    public int totalTimeConsumed;
    public int correctAnswerTimeConsumed;
    public int wrongAnswerTimeConsumed;
    public int unAttemptedAnswerTimeConsumed;
    public int total;
    public int correct;
    public int incorrect;
    public int unattempted;
    public double score;
    /**
     * Starts as an empty list, so it is non-null unless reassigned; toString prints it through
     * each element's own toString.
     */
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();

    @Override
    public String toString() {
        return "OverviewEntity{"
                + "totalTimeConsumed=" + totalTimeConsumed
                + ", correctAnswerTimeConsumed=" + correctAnswerTimeConsumed
                + ", wrongAnswerTimeConsumed=" + wrongAnswerTimeConsumed
                + ", unAttemptedAnswerTimeConsumed=" + unAttemptedAnswerTimeConsumed
                + ", total=" + total
                + ", correct=" + correct
                + ", incorrect=" + incorrect
                + ", unattempted=" + unattempted
                + ", score=" + score
                + ", sectionOverviewEntityArrayList=" + sectionOverviewEntityArrayList
                + "}";
    }
}
