/*
 * Holds the list of coupon terms that a discount response returns.
 */
package com.appx.core.model;

import java.util.List;

public class DiscountResponseModel {
    private List<DiscountModel> data;

    public List<DiscountModel> getData() {
        return data;
    }
}
