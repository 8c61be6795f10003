/*
 * Mixes a name lookup that returns a NewDownloadModel with calls that remove by list position, set
 * a file name or start a ContentItem download.
 */
package app.callbacks;

import content.ContentItem;

import com.appx.core.model.NewDownloadModel;

public interface DownloadManagerView extends BaseView {
    NewDownloadModel findDownload(String name);
    void removeDownload(int positionToRemove);
    void setFileName(String name);
    void startDownload(ContentItem data);
}
