package com.appx.core.model;

/**
 * Constructor (id, title, image): id, title, image are read by no caller and not kept.
 */
public class IndexesModel {

    public IndexesModel(String id, String title, int image) {
    }
}
