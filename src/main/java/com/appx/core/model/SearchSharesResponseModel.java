package com.appx.core.model;

import java.util.List;

/** The answer of get-all-shares: the shares found, each with its ticker, company, price and change. */
public class SearchSharesResponseModel {
    private List<TopGainerX> data;

    public List<TopGainerX> getData() {
        return data;
    }
}
