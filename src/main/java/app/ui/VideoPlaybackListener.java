package app.ui;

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
        this.initListener.owner.playButton.setVisibility(0);
    }

    @Override
    public final void onPlaying() {
        this.initListener.owner.playButton.setVisibility(8);
    }

    @Override
    public final void onSeekTo(int position) {
    }

    @Override
    public final void onStopped() {
        this.initListener.owner.playButton.setVisibility(0);
    }
}
