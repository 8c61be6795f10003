package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;
import com.appx.core.model.VideoDownloadQuality;

/**
 * Host of the YouTube-style player. The quality the user picks and its stream URL are kept here for the player
 * (app.auth.TaskRunner hands them over once the pick is made).
 */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity {
    public String videoUrl;
    public VideoDownloadQuality selectedQuality;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
    }

    /** Keeps the quality the user chose and the URL of its stream for the player. */
    public static void playVideo(CoreYoutubePlayer2Activity activity, String url, VideoDownloadQuality quality) {
        activity.videoUrl = url;
        activity.selectedQuality = quality;
    }
}
