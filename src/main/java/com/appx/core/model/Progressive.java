/*
 * Holds a single url string, read back through its only getter.
 */
package com.appx.core.model;

public class Progressive {

    private String url;

    public String getUrl() {
        return url;
    }
}
