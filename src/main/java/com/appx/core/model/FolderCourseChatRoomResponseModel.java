package com.appx.core.model;

import java.util.List;

/** Answer of get/course_chat_rooms: the chat rooms of a course. */
public class FolderCourseChatRoomResponseModel {
    private List<FolderCourseChatRoomModel> data;

    public List<FolderCourseChatRoomModel> getData() {
        return data;
    }
}
