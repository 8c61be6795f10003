package com.appx.core.model;

public class StudyModel {

    private String freeStatus;
    private String purchasedStatus;
    private String price;

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getPrice() {
        return price;
    }
}
