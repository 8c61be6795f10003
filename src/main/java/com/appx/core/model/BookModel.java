/*
 * A serializable book listing with a title, price, price kicker and image, all strings. There are
 * no setters or constructor, so values can only be filled in by reflection.
 */
package com.appx.core.model;

import java.io.Serializable;

public class BookModel implements Serializable {

    private String title;
    private String price;
    private String priceKicker;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getImage() {
        return image;
    }
}
