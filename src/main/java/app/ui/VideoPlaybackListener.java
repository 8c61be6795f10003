/*
 * Keeps a play button overlay in step with YouTube playback: it is shown when paused or stopped
 * and hidden while playing, and buffering and seeking leave it unchanged. The button is reached
 * through the owner of the YouTubeInitListener3 given at construction.
 */
package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

public final class VideoPlaybackListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeInitListener3 initListener;

    public VideoPlaybackListener(YouTubeInitListener3 initListener) {
        this.initListener = initListener;
    }

    @Override
    public final void onBuffering(boolean buffering) {
    }

    @Override
    public final void onPaused() {
        this.initListener.owner.playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.initListener.owner.playButton.setVisibility(View.GONE);
    }

    @Override
    public final void onSeekTo(int position) {
    }

    @Override
    public final void onStopped() {
        this.initListener.owner.playButton.setVisibility(View.VISIBLE);
    }
}
