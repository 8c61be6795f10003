package com.appx.core.model;

/** Answer of the live/upcoming class lists: the live and the upcoming classes. */
public class LiveUpcomingResponse {
    private UpcomingLiveModel data;

    public UpcomingLiveModel getData() {
        return data;
    }
}
