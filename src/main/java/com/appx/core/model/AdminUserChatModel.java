/*
 * Maps one help-chat message to and from the database. The empty constructor lets a
 * reflection-based mapper create an instance and then fill its fields. The full constructor builds
 * a message for sending. readStatus is the only value that can change after construction.
 */
package com.appx.core.model;

/**
 * A help-chat message as stored in the realtime database; postedAt is a server timestamp (a map
 * when sent, a Long when read).
 */
public class AdminUserChatModel {

    private String userComment;
    /**
     * Held as Object because its type differs between sending and reading. A caller must check for
     * Long before casting, because casting the send-side map to Long throws ClassCastException.
     */
    private Object postedAt;
    private String userId;
    private String userName;
    private String userFlag;
    private String userEmail;
    private String userPhone;
    private String image;
    private String type;
    private String url;
    private String readStatus;
    /**
     * Stored and printed by toString, but it has no getter.
     */
    private String chatTime;

    /**
     * Leaves every field null until a mapper fills it.
     */
    public AdminUserChatModel() {
    }

    /**
     * The argument order differs from the field order (userId before userComment, chatTime before
     * postedAt). Every argument except postedAt is a String, so a swapped pair still compiles.
     */
    public AdminUserChatModel(String userId, String userName, String userComment, String userFlag,
            String chatTime, Object postedAt, String userEmail, String userPhone,
            String readStatus, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.chatTime = chatTime;
        this.postedAt = postedAt;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getUserComment() {
        return userComment;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getReadStatus() {
        return readStatus;
    }

    /**
     * The only setter: read status can change on an existing message.
     */
    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    @Override
    public String toString() {
        return "AdminUserChatModel{"
                + "userComment=" + userComment
                + ", postedAt=" + postedAt
                + ", userId=" + userId
                + ", userName=" + userName
                + ", userFlag=" + userFlag
                + ", userEmail=" + userEmail
                + ", userPhone=" + userPhone
                + ", image=" + image
                + ", type=" + type
                + ", url=" + url
                + ", readStatus=" + readStatus
                + ", chatTime=" + chatTime
                + "}";
    }
}
