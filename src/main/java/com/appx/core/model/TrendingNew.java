/*
 * Holds one trending news item: its link, title, image and date, each kept as the raw string
 * received.
 */
package com.appx.core.model;

public class TrendingNew {

    private String link;
    private String title;
    private String image;
    private String date;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }
}
