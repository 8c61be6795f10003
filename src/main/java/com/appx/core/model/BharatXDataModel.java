/*
 * Holds a single redirect URL string that can only be read, since no setter or constructor assigns
 * it.
 */
package com.appx.core.model;

public class BharatXDataModel {

    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
