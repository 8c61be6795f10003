package app.callbacks;

import java.util.List;

/** View contract of a screen that opens the counselling sessions once they are loaded. */
public interface CounsellingView {
    void setCounsellingData(List counsellingList);
}
