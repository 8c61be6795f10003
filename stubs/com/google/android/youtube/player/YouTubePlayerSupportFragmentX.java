/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX (not served here): a
 * fragment (a blank player surface, so that layouts can hold it in a <fragment> tag) that hands the
 * plain stand-in player to the listener. p1 = initialize (shrunk name).
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    /** The player it hands out (what was cued and whether it plays). */
    public final YouTubePlayer.Plain player = new YouTubePlayer.Plain();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        player.initialize(developerKey, listener);
    }

    public void p1(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        initialize(developerKey, listener);
    }
}
