package com.appx.core.model;

/** A short video: its title and the address of its video file. */
public class ShortsModel {
    private String id;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
