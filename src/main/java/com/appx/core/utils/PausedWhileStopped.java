package com.appx.core.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ExoPlayer;

/** Pauses a screen's player while the screen is stopped, and plays on at its start if it was playing when it stopped. */
public class PausedWhileStopped implements DefaultLifecycleObserver {
    private final ExoPlayer player;
    private boolean resumeOnStart;

    public PausedWhileStopped(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (resumeOnStart) {
            player.setPlayWhenReady(true);
            resumeOnStart = false;
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        resumeOnStart = player.getPlayWhenReady();
        player.setPlayWhenReady(false);
    }
}
