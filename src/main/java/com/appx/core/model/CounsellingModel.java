package com.appx.core.model;

/** A counselling session (get/counsellinglist): its title and the address of its page. */
public class CounsellingModel {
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
