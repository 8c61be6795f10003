/*
 * Keeps the course detail back button visible only while the video is not playing. Playing hides
 * the button, pausing or stopping shows it, and buffering and seeking leave it as it is. The
 * fragment is reached through the init listener that created this object.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeInitListener2 initListener;

    public YouTubePlaybackListener(YouTubeInitListener2 initListener) {
        this.initListener = initListener;
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onPaused() {
        this.initListener.fragment.backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.initListener.fragment.backButton.setVisibility(View.GONE);
    }

    @Override
    public final void onSeekTo(int positionMillis) {
    }

    @Override
    public final void onStopped() {
        this.initListener.fragment.backButton.setVisibility(View.VISIBLE);
    }
}
