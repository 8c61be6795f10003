package app.ui;

import android.os.Bundle;

import com.appx.core.model.TestSeriesModel;

/** The tests of the picked test series (optionally from one test title id, argument "testTitleId"); ActionListener kind 3 reloads it. */
public class TestTitlesFragment extends TitlesListFragment {
    public TestSeriesModel testSeriesModel;
    public String testTitleIdText;

    public static TestTitlesFragment newInstance(String testTitleId) {
        TestTitlesFragment fragment = new TestTitlesFragment();
        Bundle args = new Bundle();
        args.putString("testTitleId", testTitleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int refreshKind() {
        return 3;
    }

    @Override
    public void loadSeries() {
        if (getArguments() != null) {
            testTitleIdText = getArguments().getString("testTitleId");
        }
        super.loadSeries();
    }

    @Override
    public void setView(TestSeriesModel model) {
        testSeriesModel = model;
        new ActionListener(this, refreshKind()).onRefresh();
    }
}
