/*
 * Wraps the list of trending news items carried under data.
 */
package com.appx.core.model;

import java.util.List;

public class TrendingNewsResponseModel {

    private List<TrendingNew> data;

    public List<TrendingNew> getData() {
        return data;
    }
}
