package com.appx.core.model;

import java.util.List;

/** Answer of get/live_upcoming_free_course_classv2: the free live and upcoming classes of an exam. */
public class YoutubeLiveAndUpcomingResponseModel {
    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
