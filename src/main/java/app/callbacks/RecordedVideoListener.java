package app.callbacks;

import com.appx.core.model.AllRecordModel;

import java.util.List;

/** View contract of a screen that lists recorded classes: the list, nothing to show, the chosen one. */
public interface RecordedVideoListener {
    void setRecentVideos(List list);

    void noData();

    void setSelectedRecordVideo(AllRecordModel allRecordModel);
}
