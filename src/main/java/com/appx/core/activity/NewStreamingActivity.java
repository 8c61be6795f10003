package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;
import com.appx.core.model.VideoDownloadQuality;

/**
 * Host of the live-stream player. The quality the user picks and its stream URL are kept here for the player
 * (app.auth.TaskRunner hands them over once the pick is made).
 */
public class NewStreamingActivity extends CustomAppCompatActivity {
    public String videoUrl;
    public VideoDownloadQuality selectedQuality;
    public com.google.android.exoplayer2.ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
    }

    /** Plays the stream at uri, of the given MIME type, through the data source factory (app.runner.TaskRunner kind 1). */
    public static void loadStream(String mimeType, com.google.android.exoplayer2.upstream.DataSource.Factory factory, android.net.Uri uri, NewStreamingActivity activity) {
        if (activity.player == null) {
            activity.player = new com.google.android.exoplayer2.ExoPlayer.Builder(activity).build();
        }
        activity.player.setMediaSource(new com.google.android.exoplayer2.source.DefaultMediaSourceFactory(factory)
                .createMediaSource(new com.google.android.exoplayer2.MediaItem.Builder().setUri(uri).setMimeType(mimeType).build()));
        activity.player.prepare();
        activity.player.setPlayWhenReady(true);
    }

    /** Keeps the quality the user chose and the URL of its stream for the player. */
    public static void playStream(NewStreamingActivity activity, String url, VideoDownloadQuality quality) {
        activity.videoUrl = url;
        activity.selectedQuality = quality;
    }
}
