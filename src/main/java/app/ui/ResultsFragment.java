package app.ui;

/** The subject tabs' results page: its title. */
public class ResultsFragment extends TextPageFragment {
    @Override
    public String pageTitle() {
        return "Results";
    }
}
