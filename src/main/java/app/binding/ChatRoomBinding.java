/*
 * Holds the views of a chat room screen: a message RecyclerView, a message EditText with its send
 * button and input row, a date label, a title text, an empty-state sub-binding and a toolbar
 * binding. All of them come through the constructor; nothing is inflated or checked here.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class ChatRoomBinding {
    public final Button btnSendMessage;
    public final EditText edtMessage;

    /**
     * Nested binding kept whole, so the empty-state layout's own views stay reachable through it.
     */
    public final EmptyStateBinding emptyState;
    public final LinearLayout inputLayout;

    public final RecyclerView messageList;
    public final ToolbarBinding toolbar;
    public final TextView tvDate;

    public final TextView zoneTitle;

    public ChatRoomBinding(
        LinearLayout rootView,
        RecyclerView messageList,
        EditText edtMessage,
        EmptyStateBinding emptyState,
        TextView tvDate,
        LinearLayout inputLayout,
        Button btnSendMessage,
        TextView zoneTitle,
        ToolbarBinding toolbar
    ) {
        this.messageList = messageList;
        this.edtMessage = edtMessage;
        this.emptyState = emptyState;
        this.tvDate = tvDate;
        this.inputLayout = inputLayout;
        this.btnSendMessage = btnSendMessage;
        this.zoneTitle = zoneTitle;
        this.toolbar = toolbar;
    }
}
