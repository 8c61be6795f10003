package app.callbacks;

/** The activity hosting the test-series papers screens (quiz-series papers, test titles). */
public interface TestSeriesListener {
}
