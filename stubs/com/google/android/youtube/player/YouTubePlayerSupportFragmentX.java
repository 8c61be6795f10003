/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX (not served here): a
 * fragment that hands the plain stand-in player to the listener. p1 = initialize (shrunk name).
 */
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private final YouTubePlayer.Plain player = new YouTubePlayer.Plain();

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player.initialize(developerKey, listener);
    }

    public void p1(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        initialize(developerKey, listener);
    }
}
