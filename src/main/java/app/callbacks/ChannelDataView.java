/*
 * Standalone callback, not a BaseView, that receives one ChannelDataResponse through
 * youtubeApidata.
 */
package app.callbacks;

import com.appx.core.model.ChannelDataResponse;

public interface ChannelDataView {
    void youtubeApidata(ChannelDataResponse data);
}
