package app.callbacks;

import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.List;

/** Told the chat rooms of a course (FolderCourseChatRoomViewModel.getChatRooms). */
public interface ChatRoomCallbacks {
    void updateChatRooms(List<FolderCourseChatRoomModel> rooms);
}
