package com.appx.core.model;

/** The books of a category / sub-category (get/getallproductbycatandsubcat). */
public class NewBookResponseModel {
    private java.util.List<ProductDataItem> data;

    public java.util.List<ProductDataItem> getData() {
        return data;
    }
}
