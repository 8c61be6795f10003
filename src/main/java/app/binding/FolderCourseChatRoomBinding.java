package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of the course chat-room list (layout fragment_folder_course_chat_room). */
public final class FolderCourseChatRoomBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public FolderCourseChatRoomBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
