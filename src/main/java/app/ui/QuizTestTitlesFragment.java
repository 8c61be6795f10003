package app.ui;

import com.appx.core.model.QuizTestSeriesDataModel;

/** Papers of the picked quiz test series (optionally one subject, argument "subjectId"); ActionListener kind 8 reloads it. */
public class QuizTestTitlesFragment extends TitlesListFragment {
    public QuizTestSeriesDataModel testSeriesModel;
    public String subjectId;

    @Override
    public int refreshKind() {
        return 8;
    }

    @Override
    public void loadSeries() {
        if (getArguments() != null) {
            subjectId = getArguments().getString("subjectId");
        }
        testSeriesViewModel.getSelectedQuizTestSeries(this);
    }

    @Override
    public void setView(QuizTestSeriesDataModel model) {
        testSeriesModel = model;
        new ActionListener(this, refreshKind()).onRefresh();
    }
}
