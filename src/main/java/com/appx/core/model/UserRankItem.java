/*
 * Holds a user's rank, the total count and the percentile, all kept as strings.
 */
package com.appx.core.model;

public class UserRankItem {

    private String rank;
    private String total;
    private String percentile;

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }

    public String getPercentile() {
        return percentile;
    }
}
