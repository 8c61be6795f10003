package com.appx.core.model;

public class LiveVideoModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
