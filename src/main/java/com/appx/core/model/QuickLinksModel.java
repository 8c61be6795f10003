/*
 * One quick link: an id, a title, a target link and an image, all strings read through getters.
 */
package com.appx.core.model;

public class QuickLinksModel {
    private String id;
    private String title;
    private String link;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
