package com.appx.core.model;

/** A share's details: its company, price and change in percent. */
public class ShareDetailsModel {
    private String company_name;
    private String price;
    private String percent_change;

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
