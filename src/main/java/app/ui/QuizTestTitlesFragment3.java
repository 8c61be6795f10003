package app.ui;

import com.appx.core.model.QuizTestSeriesDataModel;

/** Papers of the picked quiz test series (optionally one subject, argument "subjectId", kept as idText); ActionListener kind 11 reloads it. */
public class QuizTestTitlesFragment3 extends TitlesListFragment {
    public QuizTestSeriesDataModel testSeriesModel;
    public String idText;

    @Override
    public int refreshKind() {
        return 11;
    }

    @Override
    public void loadSeries() {
        if (getArguments() != null) {
            idText = getArguments().getString("subjectId");
        }
        testSeriesViewModel.getSelectedQuizTestSeries(this);
    }

    @Override
    public void setView(QuizTestSeriesDataModel model) {
        testSeriesModel = model;
        new ActionListener(this, refreshKind()).onRefresh();
    }
}
