package com.appx.core.model;

/** A blog of get/blogsv2: its title, picture and the address of its page. */
public class NewBlogsDataModel {
    private String id;
    private String title;
    private String image;
    private String link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
