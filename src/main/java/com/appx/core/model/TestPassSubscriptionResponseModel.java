/*
 * Wraps a single subscription entry, not a list, under data.
 */
package com.appx.core.model;

public class TestPassSubscriptionResponseModel {
    private TestPassSubscriptionDataModel data;

    public TestPassSubscriptionDataModel getData() {
        return data;
    }
}
