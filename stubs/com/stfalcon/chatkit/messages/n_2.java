/* Stand-in for chatkit's MessageInput.TypingListener (chatkit is not served). */
package com.stfalcon.chatkit.messages;

public interface n_2 {
    void onStartTyping();

    void onStopTyping();
}
