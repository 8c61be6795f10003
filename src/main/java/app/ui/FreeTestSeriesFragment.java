package app.ui;

/** The free test series (ClickRouter k20 refreshes it): the series list of TestSeriesSearchFragment, fetched without search. */
public class FreeTestSeriesFragment extends TestSeriesSearchFragment {
    @Override
    public int refreshKind() {
        return 20;
    }

    @Override
    public void setUpSearch() {
    }

    @Override
    public void load() {
        viewModel.fetchFreeTestSeries(this);
    }
}
