package com.appx.core.model;

import java.io.Serializable;

/** The video a solution player opens, passed as the "model" intent extra. */
public class CustomExoPlayerBundle implements Serializable {

    private String url;
    private String title;

    public CustomExoPlayerBundle(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
