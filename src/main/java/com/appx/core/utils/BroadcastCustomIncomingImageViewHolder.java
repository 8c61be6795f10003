/*
 * Binds one image message row of a chat list. The constructor looks up the image and caption views
 * once, and onBind fills them for each message.
 */
package com.appx.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appx.core.R;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.k_2;
import com.stfalcon.chatkit.messages.r_2;

/** Broadcast image row (layout item_custom_broadcast_image): the picture through the list's image loader, and its caption. */
public class BroadcastCustomIncomingImageViewHolder extends k_2.Holder {
    private final ImageView image;
    private final TextView text;

    public BroadcastCustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        image = itemView.findViewById(R.id.image);
        text = itemView.findViewById(R.id.messageText);
    }

    @Override
    public void onBind(IMessage message) {
        r_2.loadImage(imageLoader, image, message.getImageUrl());
        text.setText(message.getText());
        // An empty caption hides the text view, so the row shows only the picture. Visibility is
        // set on every bind because a reused row may still carry the last message's setting.
        text.setVisibility(AppUtils.isEmpty(message.getText()) ? View.GONE : View.VISIBLE);
    }
}
