/*
 * Supplies a typed list of UpcomingLiveModel entries, the current item, and a boolean telling
 * whether the list is empty.
 */
package app.callbacks;

import com.appx.core.model.UpcomingLiveModel;

import java.util.List;

public interface PreviousLiveView extends BaseView {
    void setPreviousLive(List<UpcomingLiveModel> liveModel);

    void setLiveModel(UpcomingLiveModel currentItem);

    void noData(boolean isEmpty);
}
