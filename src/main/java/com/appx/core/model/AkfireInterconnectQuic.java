/*
 * Holds one url, read through getUrl; nothing here sets it.
 */
package com.appx.core.model;

public class AkfireInterconnectQuic {

    private String url;

    public String getUrl() {
        return url;
    }
}
