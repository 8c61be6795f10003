package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.utils.AppKeys;
import com.appx.core.utils.AppUtils;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

/**
 * The YouTube-style player: plays the video its caller hands it (the "videoId" extra, or the YouTube link of
 * the "url" extra) under the "title" extra. The quality the user picks and its stream URL are kept here too, and
 * that URL's video played (app.auth.TaskRunner hands them over once the pick is made).
 */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity implements YouTubePlayer.OnInitializedListener {
    public String videoUrl;
    public VideoDownloadQuality selectedQuality;
    public YouTubePlayer player;
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        ((TextView) findViewById(R.id.screen_host_title)).setText(getIntent().getStringExtra("title"));
        videoUrl = getIntent().getStringExtra("url");
        videoId = getIntent().hasExtra("videoId") ? getIntent().getStringExtra("videoId") : AppUtils.getYoutubeVideoId(videoUrl);
        YouTubePlayerSupportFragmentX playerFragment = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, playerFragment).commitNow();
        playerFragment.initialize(AppKeys.apiKey, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        player = youTubePlayer;
        player.cueVideo(videoId);
        player.play();
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    /** Keeps the quality the user chose and the URL of its stream, and plays that video. */
    public static void playVideo(CoreYoutubePlayer2Activity activity, String url, VideoDownloadQuality quality) {
        activity.videoUrl = url;
        activity.selectedQuality = quality;
        activity.videoId = AppUtils.getYoutubeVideoId(url);
        if (activity.player != null) {
            activity.onInitializationSuccess(null, activity.player, true);
        }
    }
}
