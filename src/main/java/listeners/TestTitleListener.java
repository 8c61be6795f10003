package listeners;

import com.appx.core.model.TestSubjectiveModel;

/** A screen that opens a subjective test once TestSubjectiveViewModel has fetched it by id. */
public interface TestTitleListener {
    void setView(TestSubjectiveModel testSubjectiveModel);
}
