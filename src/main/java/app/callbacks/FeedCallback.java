package app.callbacks;

import com.appx.core.model.FeedDataModel;

import java.util.List;

/**
 * A home's feed, counselling and tile taps: a feed post tap, the counselling sessions, and a tile
 * tap by id (the tile adapter's openTile) that comes to onTileIdClick.
 */
public interface FeedCallback extends com.appx.core.adapter.DanceClassListener {
    void onFeedClick(FeedDataModel feed);

    void setCounsellingData(List sessions);

    void onTileIdClick(int tileId);

    @Override
    default void openTile(int type) {
        onTileIdClick(type);
    }
}
