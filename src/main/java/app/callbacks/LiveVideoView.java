/*
 * Takes the chosen LiveVideoModel and lets callers ask whether screenshots are enabled.
 */
package app.callbacks;

import com.appx.core.model.LiveVideoModel;

public interface LiveVideoView extends BaseView {
    void setSelectedLiveVideoModel(LiveVideoModel data);
    boolean isScreenshotEnabled();
}
