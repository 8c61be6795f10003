/*
 * One feed post, holding its item type and item id, a title, and separate page, video and image
 * URLs, all kept as text. Nothing here ties the URLs to itemType, so any of them may be null.
 */
package com.appx.core.model;

public class FeedDataModel {

    private String itemType;
    private String url;
    private String videoUrl;
    private String title;
    private String id;
    private String imageUrl;
    private String itemId;

    public String getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemId() {
        return itemId;
    }
}
