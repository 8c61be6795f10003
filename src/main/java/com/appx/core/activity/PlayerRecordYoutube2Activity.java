package com.appx.core.activity;

import com.appx.core.model.VideoDownloadQuality;

/** The recorded-class player: the stream player's screen under the name its callers use for it. */
public class PlayerRecordYoutube2Activity extends NewStreamingActivity {

    /** Keeps the quality the user chose and the URL of its stream, and plays it (app.auth.TaskRunner kind 9). */
    public static void playRecord(String url, PlayerRecordYoutube2Activity activity, VideoDownloadQuality quality) {
        playStream(activity, url, quality);
    }
}
