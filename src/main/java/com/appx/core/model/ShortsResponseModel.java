package com.appx.core.model;

import java.util.List;

/** The answer of get/shorts: a page of short videos. */
public class ShortsResponseModel {
    private int status;
    private String message;
    private List<ShortsModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShortsModel> getData() {
        return data;
    }
}
