package listeners;

import com.appx.core.model.CounsellingModel;

import java.util.List;

/** Receives the counselling sessions (CounsellingViewModel). */
public interface CounsellingListener {
    void setCounsellingData(List<CounsellingModel> counselling);
}
