package app.callbacks;

import java.util.HashMap;
import java.util.List;

public interface HashMapResultView {
    void showResults(List<HashMap<String, String>> data);
    void showPair(String type_Title, String typeId);
    void showList(List<HashMap<String, String>> recordsHash);
    void showDetails(HashMap<String, String> data);
    void showMap(HashMap<String, String> folders, boolean root);
}
