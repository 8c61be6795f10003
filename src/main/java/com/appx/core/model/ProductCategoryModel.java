package com.appx.core.model;

/** A store category (get/getallproductcategory) or a category's sub-category (get/getallproductsubcatbycat: category + subcategory). */
public class ProductCategoryModel {
    private String category;
    private String subcategory;

    public String getCategory() {
        return category;
    }

    public String getSubcategory() {
        return subcategory;
    }
}
