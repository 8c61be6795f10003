/*
 * Shows the free courses in a RecyclerView with pull-to-refresh, fed through the CourseCallback
 * methods this fragment implements. The views and adapter are created in onCreateView. The
 * fragment-scoped CourseViewModel is created in onViewCreated and asked for the list once, and a
 * ClickRouter of kind 7 handles later swipes. Selecting a course is passed on to the same view
 * model.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CourseCallback;

import com.appx.core.R;
import com.appx.core.adapter.MyCourseListAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/** The free courses (get/freecourselist), one row each; ClickRouter k7 refreshes it. */
public class FreeCourseListFragment extends BaseFragment implements CourseCallback {
    public CourseViewModel viewModel;
    public CourseCallback listener;
    /**
     * Final and handed to the adapter; setCourses changes its contents but never the reference.
     */
    public final List<CourseModel> courses = new ArrayList<>();
    public MyCourseListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        emptyText = root.findViewById(R.id.empty_text);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        // Assigned before the adapter is built, because the adapter receives it.
        listener = this;
        adapter = new MyCourseListAdapter(requireActivity(), courses, listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreateView, so it exists only after the views and adapter
        // do.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        swipeRefresh.setOnRefreshListener(new ClickRouter(this, 7));
        // The first load; after this, refreshes come only from the swipe.
        viewModel.fetchFreeCourseList(listener);
    }

    @Override
    public void setCourses(List list) {
        swipeRefresh.setRefreshing(false);
        // Each result replaces the previous list. An empty result shows "No free courses".
        courses.clear();
        courses.addAll(list);
        adapter.notifyDataSetChanged();
        emptyText.setText("No free courses");
        emptyText.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLayoutForNoConnection() {
        swipeRefresh.setRefreshing(false);
        // The courses already shown are kept, and the message is shown over them.
        emptyText.setText("No internet connection");
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDialog() {
        // Only stops the spinner; the list and any message stay as they are.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setCourseSubs(List courseSubs) {
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        // Stored in the fragment-scoped view model, not an activity-scoped one.
        viewModel.setSelectedCourse(course);
    }
}
