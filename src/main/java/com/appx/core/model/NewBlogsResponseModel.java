package com.appx.core.model;

public class NewBlogsResponseModel {
    private java.util.List data;

    public java.util.List getData() {
        return data;
    }
}
