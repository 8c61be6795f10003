/*
 * Stand-in for chatkit's IMessage (chatkit is not served): what the list adapter reads from a
 * message to place and show it.
 */
package com.stfalcon.chatkit.commons.models;

public interface IMessage {
    String getId();

    String getText();

    /** Id of the message's author; the adapter compares it with the sender id it was given. */
    String getUserId();

    /** Image or media URL; empty for a text message. */
    String getImageUrl();
}
