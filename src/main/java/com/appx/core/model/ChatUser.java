package com.appx.core.model;

/**
 * Constructor (id, name, avatar): id, name, avatar are read by no caller and not kept.
 */
public class ChatUser {

    public ChatUser(String id, String name, String avatar) {
    }
}
