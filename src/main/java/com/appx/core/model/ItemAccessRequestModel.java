package com.appx.core.model;

/** A request for access to an item, sent to the backend (post/item_access_requests). */
public class ItemAccessRequestModel {
    private final String userId;
    private final String itemId;
    private final String itemType;

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
