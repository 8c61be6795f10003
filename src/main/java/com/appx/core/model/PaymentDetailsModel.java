/*
 * Holds a kicker text, two price strings, an image and a book-selected marker, all fixed by the
 * constructor.
 */
package com.appx.core.model;

/** Price details of the item being paid for, kept as JSON for the checkout screen. */
public class PaymentDetailsModel {

    private String kicker;
    private String uhsPrice;
    private String priceWithoutGst;
    private String image;
    private int isBookSelected;

    /**
     * The second parameter is priceWithoutGst and the third uhsPrice, the reverse of the field
     * order, so swapping them compiles but mixes up the two prices.
     */
    public PaymentDetailsModel(String kicker, String priceWithoutGst, String uhsPrice,
            String image, int isBookSelected) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.image = image;
        this.isBookSelected = isBookSelected;
    }

    public String getKicker() {
        return kicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getImage() {
        return image;
    }
}
