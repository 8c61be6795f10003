package app.callbacks;

/** The activity that hosts a test-series list; the lists hand it to their adapters. */
public interface TestSeriesHost {
}
