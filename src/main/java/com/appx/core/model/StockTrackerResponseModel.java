package com.appx.core.model;

import java.util.List;

/** The answer of get/get_stock_companies: the tracked companies, each with its ticker, name, price and change. */
public class StockTrackerResponseModel {
    private List<TopGainerX> data;

    public List<TopGainerX> getData() {
        return data;
    }
}
