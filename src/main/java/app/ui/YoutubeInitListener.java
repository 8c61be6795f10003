/*
 * Handles YouTube player setup for CourseDetailFragment3. On success it cues and plays the stored
 * video id, sends the fragment's player button clicks to a PlayerClickListener, and sends playback
 * events to a PlayerStateListener. On failure it only checks that its parameters are non-null.
 */
package app.ui;

import android.widget.ImageButton;

import app.binding.CourseDetailBinding;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import nullsafety.NullChecks;

public final class YoutubeInitListener implements YouTubePlayer.OnInitializedListener {
    public final String videoId;
    public final CourseDetailFragment3 fragment;

    public YoutubeInitListener(String str, CourseDetailFragment3 courseDetailFragment3) {
        this.videoId = str;
        this.fragment = courseDetailFragment3;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        NullChecks.checkParameter(provider, "provider");
        NullChecks.checkParameter(youTubeInitializationResult, "youTubeInitializationResult");
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean z) {
        NullChecks.checkParameter(provider, "provider");
        NullChecks.checkParameter(youTubePlayer, "youTubePlayer");
        // The video is cued before play is called on it.
        youTubePlayer.cueVideo(this.videoId);
        youTubePlayer.play();
        CourseDetailBinding courseDetailBinding = this.fragment.binding;
        String str = "binding";
        ImageButton imageButton;
        PlayerClickListener onClickListener;
        // The fragment's binding must already exist. If it does not, throwUninitialized is called
        // with the name "binding", and no button or playback listener is attached.
        if (courseDetailBinding != null) {
            imageButton = (ImageButton) courseDetailBinding.playerButton;
            onClickListener = new PlayerClickListener(youTubePlayer, 1);
            imageButton.setOnClickListener(onClickListener);
            youTubePlayer.setPlaybackEventListener(new PlayerStateListener(this.fragment));
            return;
        }
        NullChecks.throwUninitialized(str);
        throw null;
    }
}
