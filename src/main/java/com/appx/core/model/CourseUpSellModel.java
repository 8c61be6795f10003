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
}
