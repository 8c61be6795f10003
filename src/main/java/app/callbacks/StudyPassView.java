/*
 * Receives a StudyPassContentData object through setContentCount.
 */
package app.callbacks;

import com.appx.core.model.StudyPassContentData;

public interface StudyPassView extends BaseView {
    void setContentCount(StudyPassContentData data);
}
