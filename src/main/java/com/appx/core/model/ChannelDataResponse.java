/*
 * Holds a list of Item objects, which getItems returns as stored.
 */
package com.appx.core.model;

import java.util.List;

public class ChannelDataResponse {

    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
