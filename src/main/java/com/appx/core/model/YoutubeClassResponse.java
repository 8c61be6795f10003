package com.appx.core.model;

import java.util.List;

/** Answer of get/youtubeclassbyexamandtypev2: an exam's YouTube classes of one type. */
public class YoutubeClassResponse {

    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
