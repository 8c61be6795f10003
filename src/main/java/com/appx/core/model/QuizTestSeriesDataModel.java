/*
 * Read-only record of one quiz test series with its id, titles, logo and paid flag. It also holds
 * several price strings: a price, a price without GST, an offer price and a price kicker.
 */
package com.appx.core.model;

public class QuizTestSeriesDataModel {

    private String id;
    private String totaltesttitle;
    private String priceKicker;
    private String price;
    private String priceWithoutGst;
    private String offerPrice;
    private String logo;
    private String title;
    /**
     * Held as a string rather than a boolean, so callers compare its text instead of testing it
     * directly.
     */
    private String isPaid;

    public String getId() {
        return id;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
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

    public String getIsPaid() {
        return isPaid;
    }
}
