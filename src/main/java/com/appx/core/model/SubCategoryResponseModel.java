package com.appx.core.model;

import java.util.List;

/** Answer of get/getallproductsubcatbycat: a book category's sub-categories. */
public class SubCategoryResponseModel {
    private List<ProductCategoryModel> data;

    public List<ProductCategoryModel> getData() {
        return data;
    }
}
