/*
 * Stand-in for chatkit's MessagesList (not served by any registry here): the list of chat messages,
 * a plain RecyclerView. Only the members the app calls are here (those of RecyclerView).
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
