/*
 * A titled link, holding the title text and the link itself.
 */
package com.appx.core.model;

public class DynamicLinkModel {
    private String title;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
