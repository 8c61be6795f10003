/*
 * Holds the featured stocks as a list of TopGainerX entries.
 */
package com.appx.core.model;

import java.util.List;

public class FeatureStocksDataModel {

    private List<TopGainerX> featuredStocks;

    public List<TopGainerX> getFeaturedStocks() {
        return featuredStocks;
    }
}
