/* Stand-in for chatkit's MessageInput.AttachmentsListener (chatkit is not served). */
package com.stfalcon.chatkit.messages;

public interface l_2 {
    void onAddAttachments();
}
