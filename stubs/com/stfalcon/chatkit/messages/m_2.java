/* Stand-in for chatkit's MessageInput.InputListener (chatkit is not served). */
package com.stfalcon.chatkit.messages;

public interface m_2 {
    boolean onSubmit(CharSequence input);
}
