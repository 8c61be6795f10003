/*
 * Holds one app category's id, title and image as Strings, which nothing here sets.
 */
package com.appx.core.model;

public class AppCategoriesModel {
    private String id;
    private String title;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
