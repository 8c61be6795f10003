/*
 * Serializable study material item with a title, an image, a price and a discount price, all
 * strings read through getters.
 */
package com.appx.core.model;

import java.io.Serializable;

public class StudyMaterialModel implements Serializable {

    private String title;
    private String price;
    private String discountPrice;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getImage() {
        return image;
    }
}
