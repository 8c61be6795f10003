package com.appx.core.adapter;

import java.util.List;

/**
 * A home that lists the featured folder courses and tiles: receives the featured folder courses
 * and the tile list; a tile tap by id (the tile adapter's openTile) comes to onTileIdClick.
 */
public interface FolderNewCourseListener extends DanceClassListener {
    void setFolderNewCourses(List courses);

    void setTileList(List tiles);

    void onTileIdClick(int tileId);

    @Override
    default void openTile(int type) {
        onTileIdClick(type);
    }
}
