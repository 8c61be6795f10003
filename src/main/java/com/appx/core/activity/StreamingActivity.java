package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.PausedWhileStopped;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.utils.AppUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;

/**
 * The stream player: plays the record the screen selected (SELECTED_RECORD_VIDEO) with ExoPlayer, on its
 * resolved link (currentUrl, e.g. a Vimeo file) or else its file link. The quality the user picks and its stream
 * URL are kept here too (app.auth.TaskRunner hands them over once the pick is made). Download opens the
 * downloads screen with the video (VideoDownloadActivity).
 */
public class StreamingActivity extends CustomAppCompatActivity {
    public String videoUrl;
    public VideoDownloadQuality selectedQuality;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        AllRecordModel record = new Gson().fromJson(AppUtils.getPreferences(this).getString("SELECTED_RECORD_VIDEO", ""), AllRecordModel.class);
        if (record == null) {
            finish();
            return;
        }
        videoUrl = AppUtils.isNullOrEmpty(record.getCurrentUrl()) ? record.getFileLink() : record.getCurrentUrl();
        ((TextView) findViewById(R.id.exo_player_title)).setText(record.getTitle());
        player = new ExoPlayer.Builder(this).build();
        getLifecycle().addObserver(new PausedWhileStopped(player));
        ((StyledPlayerView) findViewById(R.id.exo_player_view)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(String.valueOf(videoUrl)));
        player.prepare();
        player.setPlayWhenReady(true);
        findViewById(R.id.exo_player_download).setVisibility(videoUrl == null ? android.view.View.GONE : android.view.View.VISIBLE);
        findViewById(R.id.exo_player_download).setOnClickListener(v -> startActivity(new android.content.Intent(this, VideoDownloadActivity.class)
                .putExtra("url", videoUrl).putExtra("id", record.getId())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Plays the stream at uri, of the given MIME type, through the data source factory (app.runner.TaskRunner kind 2). */
    public static void prepareStream(StreamingActivity activity, String mimeType, com.google.android.exoplayer2.upstream.DataSource.Factory factory, android.net.Uri uri) {
        activity.player.setMediaSource(new com.google.android.exoplayer2.source.DefaultMediaSourceFactory(factory)
                .createMediaSource(new MediaItem.Builder().setUri(uri).setMimeType(mimeType).build()));
        activity.player.prepare();
    }

    /** Keeps the quality the user chose and the URL of its stream for the player. */
    public static void playStreaming(StreamingActivity activity, String url, VideoDownloadQuality quality) {
        activity.videoUrl = url;
        activity.selectedQuality = quality;
    }
}
