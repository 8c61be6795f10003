/*
 * Holds the tile grid: an active switch, the list of tiles, a span and a theme.
 */
package com.appx.core.model;

import java.util.List;

public class TilesModel {

    private int isActive;
    private List<Tile> tiles;
    private String tileSpan;
    private String theme;

    /**
     * Returns the raw int switch, not a boolean, despite the is-prefix.
     */
    public int isActive() {
        return isActive;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }
}
