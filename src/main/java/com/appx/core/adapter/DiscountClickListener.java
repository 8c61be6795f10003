package com.appx.core.adapter;

import com.appx.core.model.FeaturedDiscountDataModel;

/** Taps on a featured discount of a course: buy the course with it. */
public interface DiscountClickListener {
    void discountOnClick(FeaturedDiscountDataModel featuredDiscountModel);
}
