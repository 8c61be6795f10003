/*
 * One social link with its url, title and icon, exposed read-only through getters.
 */
package com.appx.core.model;

public class SocialLinksModel {

    private String url;
    private String title;
    private String icon;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
