package com.appx.core.model;

/** A broadcast message record: an admin/user chat record without e-mail, phone, type or url. */
public class BroadcastModel extends AdminUserChatModel {

    public BroadcastModel(String userId, String userName, String userComment, String image,
            String userFlag, String chatTime, Object postedAt, String readStatus) {
        super(userId, userName, userComment, userFlag, chatTime, postedAt, null, null, readStatus,
                image, null, null);
    }
}
