/*
 * Delivers a ShareDetailsModel, or a message through emptyDataSet when there is none.
 */
package app.callbacks;

import com.appx.core.model.ShareDetailsModel;

public interface ShareDataView extends BaseView {
    void setShareData(ShareDetailsModel data);
    void emptyDataSet(String message);
}
