package com.appx.core.adapter;

import app.callbacks.VideoDetailsCallback;

/** The live-video rows' host: fetches a live video's details when a row is tapped. */
public interface LiveAdapterCallback {
    void getLiveVideoData(VideoDetailsCallback callback, String courseId, String ytFlag, String videoId);
}
