package com.appx.core.model;

/**
 * Constructor (id, name, message, userFlag, createdAt, user, image, type, url): id, name,
 * message, userFlag, createdAt, user, image, type, url are read by no caller and not kept.
 */
public class BroadcastAdapterModel {

    public BroadcastAdapterModel(String id, String name, String message, String userFlag,
            long createdAt, ChatUser user, String image, String type, String url) {
    }
}
