package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public interface LiveOptionsView extends BaseView {
    void setOptions(List<String> viewRecords);

    void setLiveItems(ArrayList<String> instantDoubts);
}
