/*
 * Holds one top-gaining stock row: ticker id, company name, price and percent change, all strings
 * that callers format or parse.
 */
package com.appx.core.model;

public class TopGainerX {

    private String ticker_id;
    private String company_name;
    private String price;
    private String percent_change;

    public String getTicker_id() {
        return ticker_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getPrice() {
        return price;
    }

    public String getPercent_change() {
        return percent_change;
    }
}
