package com.android.billingclient.api;

import app.notify.TaggedHolder;

/**
 * A product to query (the shrunk name of QueryProductDetailsParams.Product), built from a product
 * builder that holds the product id (first) and type (second); toProduct() hands on to the library.
 */
public final class i {
    public final String productId;
    public final String productType;

    public i(TaggedHolder builder) {
        this.productId = (String) builder.first;
        this.productType = (String) builder.second;
    }

    /** The product id (a under the shrinker's name; BundleWrapper.getFirstProductId reads it). */
    public String a() {
        return productId;
    }

    public QueryProductDetailsParams.Product toProduct() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }
}
