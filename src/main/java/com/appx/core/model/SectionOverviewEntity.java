/*
 * Serializable per-section result summary with public, mutable fields and no methods. It records
 * total, incorrect and unattempted counts, the time spent for each kind of answer, and the cut-off
 * and score as strings.
 */
package com.appx.core.model;

import java.io.Serializable;

public class SectionOverviewEntity implements Serializable {

    public String sectionName;
    public String sectionId;
    public String cutOffScore;
    public int total;
    /**
     * Unlike the other counts, correct is a float, so it can hold fractional values.
     */
    public float correct;
    public int incorrect;
    public int unattempted;
    public int totalTimeConsumed;
    public int correctAnswerTimeConsumed;
    public int wrongAnswerTimeConsumed;
    public int unAttemptedAnswerTimeConsumed;
    public String score;
}
