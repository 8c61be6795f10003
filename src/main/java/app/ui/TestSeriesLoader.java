package app.ui;

/**
 * Started on a background thread when the test-series detail screen opens: warms the screen's
 * store of OMR attempts (the preferences the OMR view model reads), so the rows can show their
 * status at once.
 */
public final class TestSeriesLoader implements Runnable {
    public final TestSeriesDetailFragment fragment;

    public TestSeriesLoader(TestSeriesDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getContext() != null) {
            com.appx.core.utils.AppUtils.getPreferences(fragment.getContext()).getAll();
        }
    }
}
