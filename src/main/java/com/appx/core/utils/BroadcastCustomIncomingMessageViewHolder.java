/*
 * Binds one text message row of a chat list. The constructor finds the text and time views once,
 * and onBind writes the message text and its creation time.
 */
package com.appx.core.utils;

import android.view.View;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.model.BroadcastAdapterModel;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.k_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Broadcast text row (layout item_custom_broadcast_message): the text and the time. */
public class BroadcastCustomIncomingMessageViewHolder extends k_2.Holder {
    private final TextView text;
    private final TextView time;

    public BroadcastCustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        text = itemView.findViewById(R.id.messageText);
        time = itemView.findViewById(R.id.messageTime);
    }

    @Override
    public void onBind(IMessage message) {
        text.setText(message.getText());
        // The message must be a BroadcastAdapterModel, or the cast throws. getCreatedAt is read as
        // epoch milliseconds and formatted in the device's default locale and time zone, with a
        // 12-hour clock and an AM/PM marker. A new formatter is built on each bind.
        time.setText(new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date(((BroadcastAdapterModel) message).getCreatedAt())));
    }
}
