package com.appx.core.model;

/** One index of the ticker: its name, its last value, and its change (in points and in percent). */
public class SensexNiftyResponseModelItem {

    private String name;
    private String price;
    private String change;
    private String percent_change;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getChange() {
        return change;
    }

    public String getPercent_change() {
        return percent_change;
    }
}
