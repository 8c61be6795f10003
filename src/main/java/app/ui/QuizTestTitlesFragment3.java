package app.ui;

/** Third copy of the quiz-series papers screen, its subject id kept as idText; ActionListener kind 11 reloads it. */
public class QuizTestTitlesFragment3 extends QuizTestTitlesFragment {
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
}
