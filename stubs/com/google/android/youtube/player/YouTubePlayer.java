/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (not served here): a plain player
 * that keeps the cued video and its play state and tells its playback listener when that changes;
 * initialisation answers asynchronously, as the real player service does.
 * Only the members the app calls.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    void cueVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    void setFullscreen(boolean fullscreen);

    void setPlaybackEventListener(PlaybackEventListener listener);

    /** The plain player the stand-in hands out. */
    final class Plain implements YouTubePlayer, Provider {
        public String videoId;
        public boolean playing;
        public boolean fullscreen;
        private PlaybackEventListener listener;

        /** Like the real service, the player is handed over after the caller's current work (on the main thread's queue). */
        @Override
        public void initialize(String developerKey, OnInitializedListener listener) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, this, false));
        }

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
        }

        @Override
        public void play() {
            playing = true;
            if (listener != null) {
                listener.onPlaying();
            }
        }

        @Override
        public void pause() {
            playing = false;
            if (listener != null) {
                listener.onPaused();
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }
    }
}
