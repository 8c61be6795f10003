/*
 * Holds LiveVideoModel entries in data; null until a deserializer sets it.
 */
package com.appx.core.model;

public class NavigationLiveClassModel {
    private java.util.List<LiveVideoModel> data;

    public java.util.List<LiveVideoModel> getData() {
        return data;
    }
}
