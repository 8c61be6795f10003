package com.appx.core.model;

/**
 * Constructor (title, image, background, count, id): count is read by no caller and not kept.
 */
public class GridModel {

    private String title;
    private int image;
    private int background;
    private int id;

    public GridModel(String title, int image, int background, int count, int id) {
        this.title = title;
        this.image = image;
        this.background = background;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public int getBackground() {
        return background;
    }

    public int getId() {
        return id;
    }
}
