package com.appx.core.adapter;

import com.appx.core.model.Tile;

/** Taps on a tile of the configured tile grid: opens the tile's screen. */
public interface TileClickListener {
    void onTileClicked(Tile tile);
}
