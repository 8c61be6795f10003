package com.appx.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * A help-chat message as the chat list shows it: author id and name, text, flag, time, author,
 * contact details, read status, image, and the media type and URL (audio messages).
 */
public class AUUIChatModel implements IMessage {

    private String userId;
    private String userComment;
    private Long postedAt;
    private ChatUser user;
    private String image;
    private String type;
    private String url;

    public AUUIChatModel(String userId, String userName, String userComment, String userFlag,
            Long postedAt, ChatUser user, String userEmail, String userPhone, String readStatus,
            String image, String type, String url) {
        this.userId = userId;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.user = user;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Long getPostedAt() {
        return postedAt;
    }

    public ChatUser getUser() {
        return user;
    }

    @Override
    public String getId() {
        return userId + "-" + postedAt;
    }

    @Override
    public String getText() {
        return userComment;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getImageUrl() {
        return image;
    }
}
