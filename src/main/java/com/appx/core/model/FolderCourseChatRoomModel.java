/*
 * One chat room, holding its name and id; the getters keep the fields' underscore names.
 */
package com.appx.core.model;

public class FolderCourseChatRoomModel {

    private String room_name;
    private String room_id;

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_id() {
        return room_id;
    }
}
