package com.appx.core.model;

/** A coupon check for an item, sent to the discount API and kept as JSON. */
public class DiscountRequestModel {

    private String itemId;
    private String itemType;
    private String couponCode;
    private String courseId;

    public DiscountRequestModel(String couponCode, String courseId, String itemType,
            String itemId) {
        this.couponCode = couponCode;
        this.courseId = courseId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
