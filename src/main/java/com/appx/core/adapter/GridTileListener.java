package com.appx.core.adapter;

/**
 * Taps on a built-in home tile, by the tile's id. The tile grid (DanceClassAdapter) reports a tap
 * as openTile(id), which is the same tap.
 */
public interface GridTileListener extends DanceClassListener {
    void onTileIdClicked(int tileId);

    @Override
    default void openTile(int type) {
        onTileIdClicked(type);
    }
}
