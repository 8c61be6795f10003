/*
 * Wraps the feed's post list; getData returns null if the list was never assigned.
 */
package com.appx.core.model;

public class FeedResponseModel {
    /** The feed's posts. */
    private java.util.List<FeedDataModel> data;

    public java.util.List<FeedDataModel> getData() {
        return data;
    }
}
