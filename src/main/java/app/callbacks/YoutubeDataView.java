/*
 * Receives one YoutubeDataApiModel through setData.
 */
package app.callbacks;

import com.appx.core.model.YoutubeDataApiModel;

public interface YoutubeDataView extends BaseView {
    void setData(YoutubeDataApiModel model);
}
