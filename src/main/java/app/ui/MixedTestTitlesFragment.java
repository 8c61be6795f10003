package app.ui;

import com.appx.core.model.TestSeriesModel;

/**
 * Tests of a test series, or of a quiz series when opened with a quiz id (arguments "quizId",
 * "subjectId"); ActionListener kind 4 (re)loads the right one.
 */
public class MixedTestTitlesFragment extends TitlesListFragment {
    public int quizId = -1;
    public TestSeriesModel testSeriesModel;
    public String selectedSubjectId;

    @Override
    public int refreshKind() {
        return 4;
    }

    @Override
    public void loadSeries() {
        if (getArguments() != null) {
            quizId = getArguments().getInt("quizId", -1);
            selectedSubjectId = getArguments().getString("subjectId");
        }
        if (quizId == -1) {
            super.loadSeries();
        } else {
            new ActionListener(this, refreshKind()).onRefresh();
        }
    }

    @Override
    public void setView(TestSeriesModel model) {
        testSeriesModel = model;
        new ActionListener(this, refreshKind()).onRefresh();
    }
}
