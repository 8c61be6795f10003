/*
 * Updates a player with a status title and live flag, a position, the current ContentItem, a
 * progress percentage and a speed.
 */
package app.callbacks;

import content.ContentItem;

public interface VideoPlayerView extends BaseView {

    void showStatus(String title, boolean isLive);

    void setPosition(int newPosition);


    void setCurrentItem(ContentItem data);

    void setProgress(int percentage);

    void setSpeed(int size);
}
