/*
 * Wraps the list of top-gaining stock rows carried under data.
 */
package com.appx.core.model;

import java.util.List;

public class TopGainersResponseModel {

    private List<TopGainerX> data;

    public List<TopGainerX> getData() {
        return data;
    }
}
