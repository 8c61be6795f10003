/*
 * Shows the user's score, then appends a row for each top scorer of the test. The two-argument
 * constructor keeps the test id and the overview, as JSON, in the arguments. onCreateView restores
 * them from there when the fragment was re-created through the empty constructor. onViewCreated
 * asks TestViewModel for the top scorers and passes this fragment as the ScoreListView, which then
 * receives setList or setEmptyList.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ScoreListView;

import com.appx.core.R;
import com.appx.core.model.OverviewEntity;
import com.appx.core.model.TopScorerModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.Gson;

import java.util.List;

/** Top scorers tab of a test result (TestResultFragment2): the user's score, then the test's top scorers from the backend. */
public class OverviewReportFragment extends BaseFragment implements ScoreListView {
    public String testId;
    public OverviewEntity overview;
    public LinearLayout list;

    /** As the system re-creates it (rotation, process restore): the test id and the user's overview from its arguments. */
    public OverviewReportFragment() {
    }

    public OverviewReportFragment(String testId, OverviewEntity overview) {
        this.testId = testId;
        this.overview = overview;
        Bundle arguments = new Bundle();
        arguments.putString("testId", testId);
        // A Bundle holds no OverviewEntity, so it is stored as a Gson string and parsed back in
        // onCreateView.
        arguments.putString("overview", new Gson().toJson(overview));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only runs when the fields are empty, which is the case after the empty constructor.
        if (overview == null && getArguments() != null) {
            testId = getArguments().getString("testId");
            overview = new Gson().fromJson(getArguments().getString("overview"), OverviewEntity.class);
        }
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // The first row, for example "42 / 50" for a score of 42 out of 50.
        addRow(overview.score + " / " + overview.total);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts after onCreateView, so list already exists when rows come back.
        new ViewModelProvider(this).get(TestViewModel.class).fetchTopScorers(testId, this);
    }

    private void addRow(String text) {
        TextView row = new TextView(list.getContext());
        row.setPadding(32, 16, 32, 16);
        row.setText(text);
        list.addView(row);
    }

    @Override
    public void setList(List<Object> scores) {
        // Each entry is cast to TopScorerModel and added below the score row, as its name and
        // marks separated by two spaces.
        for (Object score : scores) {
            addRow(((TopScorerModel) score).getName() + "  " + ((TopScorerModel) score).getMarks());
        }
    }

    @Override
    public void setEmptyList() {
        // A single message row follows the score row when there are no scorers.
        addRow(getString(R.string.no_top_scorers));
    }
}
