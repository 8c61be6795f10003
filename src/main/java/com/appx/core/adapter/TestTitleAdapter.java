package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TestTitleListener;

/**
 * The tests of a test series (TestTitleFragment): each row its title, marks and time, and "Start",
 * "Resume" (an attempt the user left) or "Result" (a completed attempt; "Reattempt" next to it).
 * A test opens only when the series is bought (isPaid "1", or the stored paid status "1") or the test
 * is free (free_flag "1"); otherwise the row asks the user to buy the series. Start/Resume/Reattempt
 * go through the attempt-count check (TestTitleListener.getTestAttemptsCount), Result opens the result.
 */
public class TestTitleAdapter extends RecyclerView.Adapter<TestTitleAdapter.ViewHolder> {
    public final Activity activity;
    public final TestTitleListener listener;
    public final TestSeriesModel testSeriesModel;
    public final TestTitleClickListener clickListener;
    public final String paidStatus;
    public List<TestTitleModel> items = new ArrayList<>();
    /** When the rows were last refreshed (RecyclerRefreshTask2 kind 0). */
    public long lastRefreshTime;
    /** Whether a "more tests" load is pending (cleared by RecyclerRefreshTask2 before the next page). */
    public boolean loading;

    public TestTitleAdapter(Activity activity, TestTitleListener listener, TestSeriesModel testSeriesModel,
            TestTitleClickListener clickListener, String paidStatus) {
        this.activity = activity;
        this.listener = listener;
        this.testSeriesModel = testSeriesModel;
        this.clickListener = clickListener;
        this.paidStatus = paidStatus;
    }

    /** Starts with no rows. */
    public void setup() {
        items = new ArrayList<>();
        lastRefreshTime = System.currentTimeMillis();
    }

    public void addItems(List<TestTitleModel> list) {
        if (!(items instanceof ArrayList)) {
            items = new ArrayList<>(items);
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void appendItems(ArrayList<TestTitleModel> list) {
        addItems(list);
    }

    /** Stamps and page calls of the quiz-series screen's paging tasks (RecyclerLoadTask, RecyclerLoader). */
    public long currentTime;
    public long lastUpdated;

    public void addAll(List<TestTitleModel> list) {
        addItems(list);
    }

    /** The pending page arrived: the screen no longer waits (no loading row is added). */
    public void removeLoadingItem() {
        loading = false;
    }

    /** Ends the pending load (the next page is appended right after). */
    public void clear() {
        loading = false;
    }

    public boolean isUnlocked(TestTitleModel model) {
        return "1".equals(testSeriesModel.getIsPaid()) || "1".equals(paidStatus) || "1".equals(model.getFreeFlag());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestTitleModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.info.setText(model.getMarks() + " marks · " + model.getTime() + " min");
        boolean present = listener.isTestPaperPresent(model);
        boolean completed = present && listener.getTestPaperPresent(model).isCompleted();
        boolean unlocked = isUnlocked(model);
        holder.action.setText(!unlocked ? "Locked" : completed ? "Result" : present ? "Resume" : "Start");
        holder.reattempt.setVisibility(unlocked && completed ? View.VISIBLE : View.GONE);
        holder.action.setOnClickListener(v -> {
            if (!unlocked) {
                Toast.makeText(v.getContext(), "Buy this test series to attempt this test", Toast.LENGTH_SHORT).show();
            } else if (completed) {
                // the result screens show the picked test (SELECTED_TEST_TITLE)
                new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) activity)
                        .get(com.appx.core.viewmodel.TestSeriesViewModel.class).setSelectedTestTitle(model);
                clickListener.onTestTitleClicked(model, true);
            } else {
                clickListener.requestReload();
                listener.getTestAttemptsCount(model, false);
            }
        });
        holder.reattempt.setOnClickListener(v -> {
            clickListener.requestReload();
            listener.getTestAttemptsCount(model, true);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;
        final Button action;
        final Button reattempt;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.test_title_name);
            info = view.findViewById(R.id.test_title_info);
            action = view.findViewById(R.id.test_title_action);
            reattempt = view.findViewById(R.id.test_title_reattempt);
        }
    }
}
