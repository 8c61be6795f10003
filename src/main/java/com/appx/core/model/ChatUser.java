/*
 * Keeps three final fields that are set once in the constructor, so a ChatUser never changes after
 * it is created. The getters return the stored values unchanged, null included.
 */
package com.appx.core.model;

/** A chat author: id, name, avatar. */
public class ChatUser {
    private final String id;
    private final String name;
    private final String avatar;

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
