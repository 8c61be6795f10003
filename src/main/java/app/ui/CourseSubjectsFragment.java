/*
 * Lists a course's subject names in a plain ListView with pull-to-refresh. The course id reaches
 * the fragment through the arguments set by newInstance. Loading goes to an ActionListener of kind
 * 14, which serves both as the refresh listener and as the first trigger. Results come back
 * through the CourseSubjectsView callbacks: setSubjects fills the list, and setLayoutForNoResult
 * empties it and shows the message instead.
 */
package app.ui;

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
import com.appx.core.model.CourseSubjectModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CourseSubjectsView;

/** The subjects of a course's classes (argument "courseId"); ActionListener kind 14 reloads them. */
public class CourseSubjectsFragment extends BaseFragment implements CourseSubjectsView {
    public CourseViewModel viewModel;
    public String courseId;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyView;
    public ArrayAdapter<String> listAdapter;

    public static CourseSubjectsFragment newInstance(String courseId) {
        CourseSubjectsFragment fragment = new CourseSubjectsFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.h5_titles_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when the fragment was created without arguments rather than through newInstance.
        courseId = getArguments() == null ? null : getArguments().getString("courseId");
        // Scoped to this fragment, so the view model lives only as long as this screen.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        refreshLayout = view.findViewById(R.id.h5_titles_refresh);
        emptyView = view.findViewById(R.id.h5_titles_empty);
        // The adapter is backed by a growable ArrayList because clear and add change the list; an
        // adapter over a fixed-size list would reject them.
        listAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) view.findViewById(R.id.h5_titles_list)).setAdapter(listAdapter);
        ActionListener loader = new ActionListener(this, 14);
        refreshLayout.setOnRefreshListener(loader);
        // Called once directly so the first load happens without a swipe.
        loader.onRefresh();
    }

    @Override
    public void setSubjects(List<CourseSubjectModel> subjects) {
        refreshLayout.setRefreshing(false);
        // An empty subjects list still hides the empty view, which leaves a blank list.
        emptyView.setVisibility(View.GONE);
        listAdapter.clear();
        for (CourseSubjectModel subject : subjects) {
            listAdapter.add(subject.getSubjectName());
        }
    }

    @Override
    public void setLayoutForNoResult(String message) {
        refreshLayout.setRefreshing(false);
        listAdapter.clear();
        // Any earlier names are removed, so only the message shows.
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }
}
