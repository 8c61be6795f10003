package app.callbacks;

import com.appx.core.model.AllRecordModel;

/** Receives the details of one video record fetched by id. */
public interface VideoDetailsCallback {
    void setVideoDetails(AllRecordModel recordModel);
}
