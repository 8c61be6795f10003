/*
 * Takes StackCategories options as any List but StudyPassDataModel items only as an ArrayList.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public interface LiveOptionsView extends BaseView {
    void setOptions(List<com.appx.core.model.StackCategories> viewRecords);

    void setLiveItems(ArrayList<com.appx.core.model.StudyPassDataModel> instantDoubts);
}
