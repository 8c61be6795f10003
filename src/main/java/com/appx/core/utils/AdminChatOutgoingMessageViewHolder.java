/*
 * Binds one outgoing chat message into its row after casting it to AUUIChatModel, then picks which
 * views are visible. Audio outranks images: a message typed audio with a non-empty URL shows the
 * voice player and hides the image, even if an image URL is present. Text appears whenever it is
 * non-empty, alongside either. The last step hands the row view and message on, and only when the
 * payload is a ChatItemClickView.
 */
package com.appx.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.model.AUUIChatModel;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.k_2;
import com.stfalcon.chatkit.messages.r_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.callbacks.ChatItemClickView;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * Outgoing help-chat row (layout admin_user_chat_outgoing_message): the text, an image, or
 * a voice player for audio messages, and the time; the payload (VoicePlayerBinder) is told of each row.
 */
public class AdminChatOutgoingMessageViewHolder extends k_2.Holder {
    private final TextView text;
    private final ImageView image;
    private final VoicePlayerView voicePlayer;
    private final TextView time;

    public AdminChatOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        text = itemView.findViewById(R.id.messageText);
        image = itemView.findViewById(R.id.image);
        voicePlayer = itemView.findViewById(R.id.AUIUserVoicePlayerView);
        time = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(IMessage message) {
        AUUIChatModel chat = (AUUIChatModel) message;
        // The comparison ignores case, so Audio qualifies; without a non-empty URL the message is
        // treated as an image or plain text instead.
        boolean audio = "audio".equalsIgnoreCase(chat.getType()) && !AppUtils.isEmpty(chat.getUrl());
        boolean hasImage = !audio && !AppUtils.isEmpty(chat.getImageUrl());
        text.setText(chat.getText());
        text.setVisibility(AppUtils.isEmpty(chat.getText()) ? View.GONE : View.VISIBLE);
        image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) r_2.loadImage(imageLoader, image, chat.getImageUrl());
        voicePlayer.setVisibility(audio ? View.VISIBLE : View.GONE);
        if (audio) voicePlayer.setAudio(chat.getUrl());
        // postedAt is treated as epoch milliseconds and formatted hh:mm a, so 09:30 in the evening
        // shows 09:30 PM in an English locale; a null timestamp shows nothing.
        time.setText(chat.getPostedAt() == null ? "" : new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(chat.getPostedAt())));
        if (payload instanceof ChatItemClickView) ((ChatItemClickView) payload).onChatClick(itemView, chat);
    }
}
