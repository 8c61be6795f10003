/*
 * Presents one broadcast message through the chatkit IMessage interface so a message list can show
 * it. The constructor keeps only id, text, time, image, type and url; the name, userFlag and user
 * arguments are accepted but dropped.
 */
package com.appx.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;

/** A broadcast message as the broadcast list shows it: id, name, text, flag, time, author, image, type, url. */
public class BroadcastAdapterModel implements IMessage {
    private final String id;
    private final String message;
    private final long createdAt;
    private final String image;
    private final String type;
    private final String url;

    public BroadcastAdapterModel(String id, String name, String message, String userFlag,
            long createdAt, ChatUser user, String image, String type, String url) {
        this.id = id;
        this.message = message;
        this.createdAt = createdAt;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getId() {
        // Appends createdAt so messages that share an id still get distinct ids: id "7" with
        // createdAt 1500 gives "7-1500". getUserId returns only the bare id.
        return id + "-" + createdAt;
    }

    @Override
    public String getText() {
        return message;
    }

    @Override
    public String getUserId() {
        return id;
    }

    @Override
    public String getImageUrl() {
        return image;
    }
}
