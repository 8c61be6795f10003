package com.appx.core.model;

/**
 * Constructor (userId, userName, userComment, userFlag, postedAt, user, userEmail, userPhone,
 * readStatus, image, type, url): userId, userName, userComment, userFlag, postedAt, user,
 * userEmail, userPhone, readStatus, image are read by no caller and not kept.
 */
public class AUUIChatModel {

    private String type;
    private String url;

    public AUUIChatModel(String userId, String userName, String userComment, String userFlag,
            Long postedAt, ChatUser user, String userEmail, String userPhone, String readStatus,
            String image, String type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
