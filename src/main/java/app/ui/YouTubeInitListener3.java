/*
 * Receives the YouTube player once the CourseDetailsFragment's player fragment has initialized. It
 * cues and plays the stored video id, gives the fragment's play button a PlayerClickListener for
 * this player, and attaches a VideoPlaybackListener. An initialization failure is ignored, so the
 * play button never gets this handler.
 */
package app.ui;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeInitListener3 implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailsFragment owner;
    public final String videoId;

    public YouTubeInitListener3(CourseDetailsFragment courseDetailsFragment, String str) {
        this.owner = courseDetailsFragment;
        this.videoId = str;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean z) {
        CourseDetailsFragment fragment = this.owner;
        String str = this.videoId;
        // cueVideo only loads the video, so the play() call that follows is what starts playback.
        youTubePlayer.cueVideo(str);
        youTubePlayer.play();
        // Needs playButton to have been bound in onCreateView already; otherwise this line throws
        // a NullPointerException.
        fragment.playButton.setOnClickListener(new PlayerClickListener(youTubePlayer, 2));
        youTubePlayer.setPlaybackEventListener(new VideoPlaybackListener(this));
    }
}
