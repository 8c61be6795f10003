package com.appx.core.model;

import java.util.List;

/** Answer of get/get_previous_live_videos: the course's past live classes. */
public class PreviousLiveVideoResponseModel {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
