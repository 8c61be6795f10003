/*
 * Keeps the course detail screen's play button in step with the YouTube player: the button shows
 * when playback pauses or stops and is hidden while playing.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;

import app.binding.CourseDetailBinding;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerStateListener implements YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment3 fragment;

    public PlayerStateListener(CourseDetailFragment3 courseDetailFragment3) {
        this.fragment = courseDetailFragment3;
    }

    /**
     * Buffering and seeking leave the button as it is.
     */
    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onBuffering(boolean z) {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPaused() {
        // The binding is read from the fragment on every event, so this listener holds only the
        // fragment reference.
        CourseDetailBinding courseDetailBinding = this.fragment.binding;
        ((ImageButton) courseDetailBinding.playButton).setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPlaying() {
        CourseDetailBinding courseDetailBinding = this.fragment.binding;
        ((ImageButton) courseDetailBinding.playButton).setVisibility(View.GONE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onSeekTo(int i2) {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onStopped() {
        // Same effect as onPaused: the button is shown again so playback can be restarted.
        CourseDetailBinding courseDetailBinding = this.fragment.binding;
        ((ImageButton) courseDetailBinding.playButton).setVisibility(View.VISIBLE);
    }
}
