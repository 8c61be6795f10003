/*
 * Once the YouTube player initializes, this listener cues the stored video id and starts playback.
 * It then sets the fragment's back button listener to a ClickDispatcher holding the player with
 * code 3. Finally it attaches a YouTubePlaybackListener that shows or hides that button as
 * playback changes. Failure to initialize leaves everything unchanged.
 */
package app.ui;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeInitListener2 implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailFragment2 fragment;
    public final String videoId;

    public YouTubeInitListener2(CourseDetailFragment2 fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // cueVideo prepares the video without playing it, so play() is needed to start playback.
        youTubePlayer.cueVideo(this.videoId);
        youTubePlayer.play();
        CourseDetailFragment2 courseDetailFragment2 = this.fragment;
        courseDetailFragment2.backButton.setOnClickListener(new ClickDispatcher(youTubePlayer, 3));
        // The playback listener reaches the back button through this listener's fragment field, so
        // both objects share that fragment.
        youTubePlayer.setPlaybackEventListener(new YouTubePlaybackListener(this));
    }
}
