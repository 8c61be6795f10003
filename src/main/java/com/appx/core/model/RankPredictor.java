/*
 * Pairs a marks string with an integer rank, both exposed read-only.
 */
package com.appx.core.model;

public class RankPredictor {

    private String marks;
    private int rank;

    public String getMarks() {
        return marks;
    }

    public int getRank() {
        return rank;
    }
}
