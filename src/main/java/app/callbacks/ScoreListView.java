package app.callbacks;

import java.util.List;

/** Shows a test's top scorers (TestViewModel.fetchTopScorers), or hides the list when there are none. */
public interface ScoreListView {
    void setList(List<Object> scores);

    void setEmptyList();
}
