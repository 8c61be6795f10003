/*
 * Holds a single link string, never assigned inside the class.
 */
package com.appx.core.model;

public class TelegramModel {

    private String link;

    public String getLink() {
        return link;
    }
}
