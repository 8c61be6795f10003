/*
 * Holds the list of featured discounts that a response returns.
 */
package com.appx.core.model;

import java.util.List;

public class FeaturedDiscountsResponseModel {
    private List<FeaturedDiscountDataModel> data;

    public List<FeaturedDiscountDataModel> getData() {
        return data;
    }
}
