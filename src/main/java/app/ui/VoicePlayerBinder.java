/*
 * Handles chat item clicks for AdminUserChatFragment. When an audio message is clicked, it saves
 * that message's voice player view in the fragment's voicePlayerView field.
 */
package app.ui;

import android.view.View;

import com.appx.core.R;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.utils.AppUtils;

import app.callbacks.ChatItemClickView;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class VoicePlayerBinder implements ChatItemClickView {
    public final AdminUserChatFragment fragment;

    public VoicePlayerBinder(AdminUserChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChatClick(View messageView, AUUIChatModel message) {
        // Remembers the player view of an audio message.
        if (!AppUtils.isEmpty(message.getType()) && !AppUtils.isEmpty(message.getUrl())
                && message.getType().equalsIgnoreCase("audio")) {
            // The view is looked up inside the clicked row. A click on any non-audio message, or
            // on one without a URL, leaves the previously saved view in place.
            VoicePlayerView view = (VoicePlayerView) messageView.findViewById(R.id.AUIUserVoicePlayerView);
            this.fragment.voicePlayerView = view;
        }
    }
}
