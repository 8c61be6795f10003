package com.appx.core.adapter;

import com.appx.core.model.FolderCourseChatRoomModel;

/** Told which chat room row was tapped (PricingPlansAdapter kind 5). */
public interface ChatRoomClickListener {
    default void onChatRoomClick(FolderCourseChatRoomModel room) {
    }
}
