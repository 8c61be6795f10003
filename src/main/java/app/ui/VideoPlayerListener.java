/*
 * Keeps a play overlay in step with YouTube player events. The overlay belongs to the activity
 * reached through the given YouTubeInitListener; it is hidden while a video plays and shown again
 * when playback pauses or stops. Buffering and seek events leave it unchanged.
 */
package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

public final class VideoPlayerListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeInitListener initListener;

    public VideoPlayerListener(YouTubeInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onPaused() {
        this.initListener.activity.playOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        this.initListener.activity.playOverlay.setVisibility(View.GONE);
    }

    @Override
    public final void onSeekTo(int positionMillis) {
    }

    @Override
    public final void onStopped() {
        this.initListener.activity.playOverlay.setVisibility(View.VISIBLE);
    }
}
