package com.appx.core.adapter;

/** Taps on a home tile: opens the screen of the tile's type. */
public interface DanceClassListener {
    void openTile(int type);
}
