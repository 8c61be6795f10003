package com.appx.core.model;

/** A card of the market home's index row: its id, its title and its icon. */
public class IndexesModel {

    private final String id;
    private final String title;
    private final int image;

    public IndexesModel(String id, String title, int image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
