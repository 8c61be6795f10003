/*
 * Wrapper for a list of MyPurchaseModel entries, null until deserialized.
 */
package com.appx.core.model;

import java.util.List;

public class MyPurchaseResponse {

    private List<MyPurchaseModel> data;

    public List<MyPurchaseModel> getData() {
        return data;
    }
}
