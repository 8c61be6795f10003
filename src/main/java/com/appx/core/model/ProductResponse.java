/*
 * Wrapper for ProductDataItem entries in data, null until deserialized.
 */
package com.appx.core.model;

public class ProductResponse {
    private java.util.List<ProductDataItem> data;

    public java.util.List<ProductDataItem> getData() {
        return data;
    }
}
