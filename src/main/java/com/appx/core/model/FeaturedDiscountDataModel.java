/*
 * One featured discount, holding an id, coupon code, title and discount, with the discount kept as
 * text rather than a number.
 */
package com.appx.core.model;

public class FeaturedDiscountDataModel {
    private String id;
    private String couponCode;
    private String title;
    private String discount;

    public String getId() {
        return id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscount() {
        return discount;
    }
}
