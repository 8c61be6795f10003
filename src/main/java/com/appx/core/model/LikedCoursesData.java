/*
 * Pairs an item id with its item type; both are set once by the constructor and only read
 * afterwards, as no setters exist.
 */
package com.appx.core.model;

public class LikedCoursesData {
    private String itemId;
    private String itemType;

    public LikedCoursesData(String itemId, String itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }
}
