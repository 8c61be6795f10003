package com.appx.core.model;

import java.util.List;

/** Answer of get/product_by_id: the product's record (the first of data). */
public class ProductByIdResponse {
    private List<ProductDataItem> data;

    public List<ProductDataItem> getData() {
        return data;
    }
}
