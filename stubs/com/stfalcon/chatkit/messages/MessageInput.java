/*
 * Stand-in for chatkit's MessageInput (not served by any registry here): the bar a message is
 * typed in: an attachment button, the text field and a send button. Send hands the text to the
 * input listener and clears the field when it accepts it.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Lays out an attachment button, a text field and a send button; send clears the field only when
 * the m_2 listener returns true. Unlike chatkit, the attachment button shows whenever an l_2
 * listener is set, and onStopTyping fires at once when the field empties, not after a pause in
 * typing.
 */
public class MessageInput extends RelativeLayout {
    private final EditText input;
    private final ImageButton sendButton;
    private final ImageButton attachmentButton;
    private m_2 inputListener;
    private n_2 typingListener;
    private l_2 attachmentsListener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_menu_add);
        attachmentButton.setVisibility(GONE);
        input = new EditText(context);
        input.setHint("Type a message");
        sendButton = new ImageButton(context);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        row.addView(attachmentButton);
        row.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(sendButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        sendButton.setOnClickListener(v -> {
            if (inputListener != null && inputListener.onSubmit(input.getText())) {
                input.setText("");
            }
        });
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        input.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (typingListener == null) return;
                if (s.length() > 0) typingListener.onStartTyping();
                else typingListener.onStopTyping();
            }

            public void afterTextChanged(Editable s) { }
        });
    }

    public EditText getInputEditText() {
        return input;
    }

    public ImageButton getButton() {
        return sendButton;
    }

    public void setInputListener(m_2 listener) {
        this.inputListener = listener;
    }

    public void setTypingListener(n_2 listener) {
        this.typingListener = listener;
    }

    public void setAttachmentsListener(l_2 listener) {
        this.attachmentsListener = listener;
        attachmentButton.setVisibility(listener == null ? GONE : VISIBLE);
    }
}
