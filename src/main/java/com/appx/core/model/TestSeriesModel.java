/*
 * One test series offer: title, logo, description, three features, counts of tests and PDFs, and
 * pricing as price, price without GST, offer price and a price kicker. Flags such as offlineTest,
 * disableDiscountCode, testPassCompulsory and isPaid are strings too, so every check compares text
 * and must handle null. Nothing in the class writes a field.
 */
package com.appx.core.model;

public class TestSeriesModel {

    private String offlineTest;
    private String disableDiscountCode;
    private String testPassCompulsory;
    private String priceKicker;
    /**
     * The class does not derive one price from another, so each price is shown as received and any
     * parsing or comparison is left to callers.
     */
    private String price;
    private String priceWithoutGst;
    private String offerPrice;
    private String logo;
    private String title;
    private String id;
    private String totalTestTitle;
    private String totaltestpdf;
    private String feature1;
    private String feature2;
    private String feature3;
    private String description;
    private String isPaid;

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getDescription() {
        return description;
    }

    public String getIsPaid() {
        return isPaid;
    }
}
