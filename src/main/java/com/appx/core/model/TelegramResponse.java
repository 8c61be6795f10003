/*
 * Wraps a list of link holders under a data field, unset by the class itself.
 */
package com.appx.core.model;

public class TelegramResponse {
    private java.util.List<TelegramModel> data;

    public java.util.List<TelegramModel> getData() {
        return data;
    }

}
