/*
 * Broad BaseView contract that feeds test series, quiz series, notes, records, test passes and
 * products into one screen, and lets the presenter show or dismiss a dialog and move to the title
 * fragment.
 */
package app.callbacks;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesView extends BaseView {
    void setStudyMaterialList(List list);

    void setMyTest(boolean isMyTest);

    void setTestSeriesList(List<TestSeriesModel> list);

    void setNoResultLayout(String message);

    void setTestPassList(List testPassList);

    /**
     * The selected test series and selected quiz series arrive through separate setters because
     * they are different model types.
     */
    void setSelectedTestSeries(TestSeriesModel selectedCourse);

    void moveToTestTitleFragment();

    void setSelectedQuizSeries(QuizTestSeriesDataModel selectedCourse);

    void setQuizSeries(List<QuizTestSeriesDataModel> courseList);

    /**
     * Paid and free notes and paid and free records each have their own untyped setter, four in
     * all.
     */
    void setPaidNotes(List courseList);

    void setFreeNotes(List courseList);

    void setPaidRecords(List courseList);

    void setFreeRecords(List courseList);

    void setCourseList(List<TestSeriesModel> list);

    void showDialog();

    void dismissDialog();

    void setCoursesWithFolder(List<TestSeriesModel> courses);

    void setProducts(List products);
}
