/*
 * Holds the address of a test's terms page behind a single getter.
 */
package com.appx.core.model;

public class TestTermsDataModel {

    private String termsUrl;

    public String getTermsUrl() {
        return termsUrl;
    }
}
