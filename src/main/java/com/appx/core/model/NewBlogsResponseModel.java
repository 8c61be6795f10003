/*
 * Wrapper for NewBlogsDataModel entries in data, null until deserialized.
 */
package com.appx.core.model;

public class NewBlogsResponseModel {
    private java.util.List<NewBlogsDataModel> data;

    public java.util.List<NewBlogsDataModel> getData() {
        return data;
    }
}
