/*
 * Holds a coupon's terms: message, flat price, percent off, maximum discount and code, all kept as
 * text.
 */
package com.appx.core.model;

public class DiscountModel {

    private String couponMessage;
    private String flatPrice;
    private String percentOff;
    private String maxDiscount;
    private String couponCode;

    /**
     * Copies the five values one by one through the source's getters; Strings are immutable, so
     * the copy shares nothing changeable with its source, and a null source throws
     * NullPointerException.
     */
    public DiscountModel(DiscountModel model) {
        this.couponMessage = model.getCouponMessage();
        this.flatPrice = model.getFlatPrice();
        this.percentOff = model.getPercentOff();
        this.maxDiscount = model.getMaxDiscount();
        this.couponCode = model.getCouponCode();
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
