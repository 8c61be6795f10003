/*
 * Shows a course's test series in a pull-to-refresh list and opens the right test screen when
 * subjects are reported. onCreateView binds three required child views, and onViewCreated reads
 * the course arguments, wires the adapter and starts the fetch through the view model with this
 * fragment as callback. showTestSeries and showEmptyState switch between list and empty layout and
 * stop the refresh spinner, while setTestSeriesSubject picks the next activity from how many
 * subjects arrive.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.BookmarkView;
import app.callbacks.TestSeriesSubjectListener;

import com.appx.core.R;
import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.adapter.TestSeriesAdapter;
import com.appx.core.adapter.TestSeriesClickListener;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.d_2;

import i5.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import R6.AppLogger;
import toolbar.ToolbarBinding;

public final class TestSeriesFragment3 extends BaseFragment implements BookmarkView, TestSeriesClickListener, TestSeriesSubjectListener {
    /**
     * Holds the list, refresh layout and empty layout; it is null until onCreateView succeeds.
     */
    public ToolbarBinding binding;
    /**
     * Both come from the fragment arguments; purchased is forwarded unchanged to the test title
     * screen.
     */
    public String courseId, purchased;
    public boolean folderCourse;
    public TestSeriesViewModel viewModel;
    public TestSeriesAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        View v = inflater.inflate(R.layout.test_series_fragment, null, false);
        // i tracks the id currently looked up, so the error below names the first missing view.
        int i = R.id.no_data_layout;
        LinearLayout nl = (LinearLayout) d_2.j(R.id.no_data_layout, v);
        if (nl != null) {
            i = R.id.refreshThis;
            SwipeRefreshLayout ss = (SwipeRefreshLayout) d_2.j(R.id.refreshThis, v);
            if (ss != null) {
                i = R.id.testSeriesList;
                RecyclerView tl = (RecyclerView) d_2.j(R.id.testSeriesList, v);
                if (tl != null) {
                    // Built only when all three views were found; otherwise control falls through
                    // to the throw.
                    binding = new ToolbarBinding(((RelativeLayout) v), nl, ss, tl, 6);
                    RelativeLayout root = (RelativeLayout) v; Intrinsics.e(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set; the catch then logs and sets
        // courseId to "-1", leaving purchased and folderCourse unchanged.
        try {
            courseId = requireArguments().getString("courseid");
            requireArguments().getString("testid");
            purchased = requireArguments().getString("isPurchased");
            folderCourse = requireArguments().getBoolean("isFolderCourse", false);
        } catch (Exception e) {AppLogger.logError(); courseId = "-1";}
        // The view model is scoped to this fragment, so it survives configuration changes with it.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestSeriesAdapter adapter = new TestSeriesAdapter(this, this);
        this.adapter = adapter;
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true); ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
        // The fetch starts after the adapter is attached, so results delivered back to this
        // fragment have a list to fill.
        viewModel.fetchTestSeriesByCourseID(this, courseId, folderCourse);
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new ClickRouter(this, 8));
    }

    /**
     * Stops the refresh spinner as well, so a pull-to-refresh that returns nothing does not keep
     * spinning.
     */
    public final void showEmptyState() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE); ((LinearLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the adapter contents rather than appending, so a refresh never duplicates rows.
     */
    public final void showTestSeries(List list) {
        Intrinsics.f(list, "list");
        ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE); ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        ((ArrayList) adapter.items).clear(); adapter.notifyDataSetChanged();
        ((ArrayList) adapter.items).addAll(list); adapter.notifyDataSetChanged();
    }

    @Override
    public final void setTestSeriesSubject(List list) {
        Intent intent;
        if (!AppUtils.isNullOrEmpty(list)) {
            Intrinsics.c(list);
            // With two or more subjects the subject list screen opens with type "course"; with
            // exactly one, the title screen opens directly for that subject. For example a list of
            // three subjects goes to the subject screen, a list of one passes its subject id on.
            if (list.size() >= 2) {
                intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
                intent.putExtra("type", "course");
                startActivity(intent);
            }
            else {
                intent = new Intent(getActivity(), NewTestTitleActivity.class);
                intent.putExtra("isPurchased", purchased);
                intent.putExtra("subjectId", ((TestSeriesSubjectDataModel) list.get(0)).getSubjectid());
                intent.putExtra("testid", -1); intent.putExtra("type", "course");
                startActivity(intent);
            }
        }
        else {
            // A null or empty list still opens the title screen with the purchase flag and testid
            // -1, but without a subject id.
            intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", purchased);
            intent.putExtra("testid", -1); intent.putExtra("type", "course");
            startActivity(intent);
        }
    }
}
