/*
 * Shows a series' tests, PDFs and subjective tests as one list of titles and opens the picked
 * entry. The list is filled through the TestTitleListener callbacks, and rows holds the models in
 * the adapter's order, so a tapped position maps straight back to its model. A tapped test first
 * goes through an attempt-count request, and TestActivity opens only in testAttemptCountSuccess; a
 * tapped subjective test opens TestSubjectiveActivity at once.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveAttemptModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TestTitleListener;

/**
 * The common body of the test-title screens that ActionListener refreshes: a pull-to-refresh list of
 * a series' tests, PDFs and subjective tests. The series comes from the one picked on the list
 * screen; loading (first time and on pull) is ActionListener's refresh of the screen's kind.
 */
public abstract class TitlesListFragment extends BaseFragment implements TestTitleListener {
    public TestSeriesViewModel testSeriesViewModel;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyView;
    public final List<Object> rows = new ArrayList<>();
    public ArrayAdapter<String> listAdapter;

    /** The ActionListener kind that (re)loads this screen. */
    public abstract int refreshKind();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.h5_titles_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so this screen shares it with other fragments
        // of the same activity, along with the selected series and test it holds.
        testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        refreshLayout = view.findViewById(R.id.h5_titles_refresh);
        emptyView = view.findViewById(R.id.h5_titles_empty);
        ListView list = view.findViewById(R.id.h5_titles_list);
        listAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(listAdapter);
        list.setOnItemClickListener((parent, row, position, id) -> {
            // This relies on rows matching the adapter's positions. PDF rows match neither branch,
            // so tapping one does nothing here.
            Object item = rows.get(position);
            if (item instanceof TestTitleModel) {
                selectTestTitle((TestTitleModel) item);
            } else if (item instanceof TestSubjectiveModel) {
                moveToTestSubjective((TestSubjectiveModel) item);
            }
        });
        // The pull gesture goes to ActionListener with this screen's kind, so each subclass picks
        // its reload by overriding refreshKind.
        refreshLayout.setOnRefreshListener(new ActionListener(this, refreshKind()));
        loadSeries();
    }

    /** Asks the view model for the picked series; setView then loads its tests. */
    public void loadSeries() {
        testSeriesViewModel.getSelectedTestSeries(this);
    }

    /**
     * Both series callbacks are empty here, so a series delivered to this base class triggers
     * nothing unless a subclass overrides them.
     */
    @Override
    public void setView(TestSeriesModel testSeriesModel) {
    }

    @Override
    public void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public void setTestTitle(List testTitles, List testPdfs, List testSubjectives) {
        // Rows are rebuilt from scratch in a fixed order: tests first, then PDFs, then subjective
        // tests. For example, 2 tests, 1 PDF and 3 subjective tests fill positions 0-1, 2 and 3-5.
        rows.clear();
        rows.addAll(testTitles);
        rows.addAll(testPdfs);
        rows.addAll(testSubjectives);
        listAdapter.clear();
        for (Object item : rows) {
            // Each model's title becomes the row text. Any item that is neither a TestTitleModel
            // nor a TestPdfModel is cast to TestSubjectiveModel.
            listAdapter.add(item instanceof TestTitleModel ? ((TestTitleModel) item).getTitle()
                    : item instanceof TestPdfModel ? ((TestPdfModel) item).getTitle() : ((TestSubjectiveModel) item).getTitle());
        }
        // The message is set again each time because setLayoutForNoConnection writes its own text
        // into the same view.
        emptyView.setText("No tests found");
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTestMode(int mode) {
    }

    @Override
    public void loadingData(boolean loading) {
        refreshLayout.setRefreshing(loading);
    }

    @Override
    public void setLayoutForNoConnection() {
        emptyView.setText("No internet connection");
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel) {
        // A tap always asks with reattempt false; getTestAttemptsCount below is the path that can
        // pass true.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, false);
    }

    @Override
    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean reattempt) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, reattempt);
    }

    @Override
    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean reattempt) {
        // The chosen title is stored in the view model before TestActivity starts. The reattempt
        // flag is not used here.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        startActivity(new Intent(requireContext(), TestActivity.class));
    }

    @Override
    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
    }

    @Override
    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        // None of the four lookups below finds anything in this base class, so no saved paper or
        // subjective attempt is ever reported.
        return false;
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return null;
    }

    @Override
    public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return false;
    }

    @Override
    public TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return null;
    }

    @Override
    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        // The subjective test travels as a Gson JSON string under the extra "testSubjectiveModel",
        // not as a parcel.
        startActivity(new Intent(requireContext(), TestSubjectiveActivity.class).putExtra("testSubjectiveModel", new com.google.gson.Gson().toJson(testSubjectiveModel)));
    }
}
