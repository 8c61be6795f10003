package com.appx.core.model;

public class TrendingNew {

    private String link;
    private String title;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
