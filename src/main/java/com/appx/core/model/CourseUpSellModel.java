/*
 * An extra item offered with a course, with id, title, image, price and discounted price all kept
 * as text. It is Serializable, so CourseModel can carry a list of these.
 */
package com.appx.core.model;

import java.io.Serializable;

public class CourseUpSellModel implements Serializable {

    private String id;
    private String discountPrice;

    public String getId() {
        return id;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    private String title;
    private String price;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
