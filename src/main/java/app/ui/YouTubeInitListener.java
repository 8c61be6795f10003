/*
 * Handles YouTube player start-up for the course detail screen. On success it cues the stored
 * video id and starts playback, then binds the fragment's play button and a playback event
 * listener to that player; a failed start-up is ignored.
 */
package app.ui;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailFragment activity;
    public final String videoId;

    public YouTubeInitListener(CourseDetailFragment courseDetailFragment, String videoId) {
        this.activity = courseDetailFragment;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean restored) {
        // cueVideo loads the video without playing it, so play() follows to start playback at
        // once.
        youTubePlayer.cueVideo(this.videoId);
        youTubePlayer.play();
        CourseDetailFragment courseDetailFragment = this.activity;
        courseDetailFragment.playButton.setOnClickListener(new PlayerClickListener(youTubePlayer, 4));
        youTubePlayer.setPlaybackEventListener(new VideoPlayerListener(this));
    }
}
