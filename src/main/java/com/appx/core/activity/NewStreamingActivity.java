package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.PausedWhileStopped;
import com.appx.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The live-stream player (ExoPlayer, under the "title" extra): plays the stream its callers hand it, either
 * through a data source factory (app.runner.TaskRunner kind 1) or as the URL of the quality the user picked
 * (app.auth.TaskRunner), which is kept here too.
 */
public class NewStreamingActivity extends CustomAppCompatActivity {
    public String videoUrl;
    public VideoDownloadQuality selectedQuality;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        ((TextView) findViewById(R.id.exo_player_title)).setText(getIntent().getStringExtra("title"));
        player = new ExoPlayer.Builder(this).build();
        getLifecycle().addObserver(new PausedWhileStopped(player));
        ((StyledPlayerView) findViewById(R.id.exo_player_view)).setPlayer(player);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /** Plays the stream at uri, of the given MIME type, through the data source factory (app.runner.TaskRunner kind 1). */
    public static void loadStream(String mimeType, com.google.android.exoplayer2.upstream.DataSource.Factory factory, android.net.Uri uri, NewStreamingActivity activity) {
        activity.player.setMediaSource(new com.google.android.exoplayer2.source.DefaultMediaSourceFactory(factory)
                .createMediaSource(new MediaItem.Builder().setUri(uri).setMimeType(mimeType).build()));
        activity.player.prepare();
        activity.player.setPlayWhenReady(true);
    }

    /** Keeps the quality the user chose and the URL of its stream, and plays it. */
    public static void playStream(NewStreamingActivity activity, String url, VideoDownloadQuality quality) {
        activity.videoUrl = url;
        activity.selectedQuality = quality;
        activity.player.setMediaItem(MediaItem.fromUri(url));
        activity.player.prepare();
        activity.player.setPlayWhenReady(true);
    }
}
