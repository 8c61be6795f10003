package com.appx.core.model;

import java.util.List;

/** Answer of get/getallproductcategory: the store's book categories. */
public class CategorizedBookResponseModel {
    private List<ProductCategoryModel> data;

    public List<ProductCategoryModel> getData() {
        return data;
    }
}
