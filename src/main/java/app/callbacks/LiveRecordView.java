/*
 * Drives a screen with three model callbacks (upcoming UpcomingLiveModel, recorded
 * LiveUpcomingRecordedModel and selected AllRecordModel) plus a loading toggle.
 */
package app.callbacks;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveUpcomingRecordedModel;
import com.appx.core.model.UpcomingLiveModel;

public interface LiveRecordView extends BaseView {
    void showUpcoming(UpcomingLiveModel model);

    void showRecorded(LiveUpcomingRecordedModel model);

    void setSelectedRecordVideo(AllRecordModel selectedRecord);

    void loadingData(boolean isLoading);
}
