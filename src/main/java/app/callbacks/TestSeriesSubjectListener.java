package app.callbacks;

import java.util.List;

/** Receives the subjects of a test series (TestSeriesSubjectDataModel). */
public interface TestSeriesSubjectListener {
    void setTestSeriesSubject(List list);
}
