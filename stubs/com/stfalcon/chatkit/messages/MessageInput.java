/*
 * Stand-in for chatkit's MessageInput (not served by any registry here): the bar a message is typed
 * in. Only the members the app calls are here (those of View).
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MessageInput extends RelativeLayout {
    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
