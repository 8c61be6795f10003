/*
 * Lists the courses of one exam category in a pull-to-refresh list. The courses come from
 * CourseViewModel's cached courses, filtered by this category, and not from the list the callback
 * receives. The category is set by the constructor and kept across recreation through the
 * saved-state bundle. A pull calls fetchAllCourses with this fragment as callback, and setCourses
 * then rereads the cache for the category. The first fill calls setCourses(null) as soon as the
 * view exists. A tapped course is passed back to the shared view model as the selected course.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateBinding;
import app.callbacks.CourseCallback;
import com.appx.core.adapter.CourseListAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import composer.ComposerBinding;

import java.util.List;

/** A course tab of one exam category: the category's courses (from the course cache, refetched on pull). */
public class SubjectFragment extends BaseFragment implements CourseCallback {
    public String examCategory;
    public ComposerBinding binding;
    public CourseViewModel courseViewModel;

    /**
     * The system uses the no-argument constructor when it recreates the fragment. It starts with
     * an empty category, and onCreate then restores the saved one.
     */
    public SubjectFragment() {
        this("");
    }

    public SubjectFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle exists only on recreation. Otherwise the category given to the constructor
        // stays.
        if (savedInstanceState != null) {
            examCategory = savedInstanceState.getString("exam_category", examCategory);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("exam_category", examCategory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ComposerBinding.inflate(inflater);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so its course cache and selected course are
        // shared by every fragment of that activity.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(() -> courseViewModel.fetchAllCourses(this));
        // Fills the list from the cache at once, without any fetch. The null argument does no harm
        // because setCourses never reads it.
        setCourses(null);
    }

    @Override
    public void setCourses(List courses) {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        // The category's list is always read again from the view model. So one fetchAllCourses
        // answer refreshes whichever tab started it.
        List<CourseModel> list = courseViewModel.getCategoryCourses(examCategory);
        // A null list and an empty list are treated the same: the empty-state layout replaces the
        // list.
        boolean empty = list == null || list.isEmpty();
        ((RecyclerView) binding.recyclerView).setVisibility(empty ? View.GONE : View.VISIBLE);
        ((EmptyStateBinding) binding.emptyLayout).root.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The subscription flag comes from the fragment's arguments. It is false when there are no
        // arguments or the key is missing.
        boolean subs = getArguments() != null && getArguments().getBoolean("course_subscription", false);
        ((RecyclerView) binding.recyclerView).setAdapter(new CourseListAdapter(getActivity(), this, list, this, subs));
    }

    @Override
    public void setCourseSubs(List courseSubs) {
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    /**
     * With no connection, only the refresh spinner stops. The courses already shown stay on
     * screen.
     */
    @Override
    public void setLayoutForNoConnection() {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }
}
