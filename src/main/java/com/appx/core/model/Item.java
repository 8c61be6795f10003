/*
 * A bare id holder with no setter; the id stays null unless a reflective mapper writes it.
 */
package com.appx.core.model;

public class Item {

    private String id;

    public String getId() {
        return id;
    }
}
