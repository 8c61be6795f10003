/*
 * Wraps the terms payload under data; toString concatenates it, so an absent payload prints as
 * null.
 */
package com.appx.core.model;

public class TestTermsResponse {

    private TestTermsDataModel data;

    public TestTermsDataModel getData() {
        return data;
    }

    @Override
    public String toString() {
        return "TestTermsResponse{"
                + "data=" + data
                + "}";
    }
}
