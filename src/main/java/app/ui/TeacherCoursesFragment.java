/*
 * Lists one teacher's paid courses with pull-to-refresh. onCreateView binds the views, asks the
 * course view model to fetch the courses for teacherId, and at once shows whatever list the view
 * model already holds. Results then arrive through showCourses or setLayoutForNoConnection, which
 * switch between the list, an empty layout and a no-connection layout. onResume repeats the fetch,
 * and showTeacher only stores the chosen course in the view model.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.TeacherCoursesView;
import app.prinovex.ConfigAccessor;
import com.appx.core.R;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.adapter.ItemAdapter;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.callbacks2.InvoicesCallback;

public class TeacherCoursesFragment extends BaseFragment implements TeacherCoursesView {

    public RecyclerView coursesList;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noConnectionLayout;
    public ItemAdapter coursesAdapter;
    public CourseViewModel courseViewModel;
    public TeacherCoursesFragment fragment;
    /**
     * Must be set before the view is created, because it is passed to every fetch.
     */
    public String teacherId;
    /** The course endpoint parameter (refresh by ClickRouter k1 fetches by it when set). */
    public String courseParam;
    public LinearLayout emptyLayout;
    /**
     * A second self-reference, used as the fetch callback.
     */
    public TeacherCoursesFragment contextFragment;

    public TeacherCoursesFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_courses_layout, container, false);
        this.fragment = this;
        this.contextFragment = this;

        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        ((LinearLayout) view.findViewById(2131363081)).setVisibility(View.GONE);
        LinearLayout mLayout = view.findViewById(R.id.top_layout);
        mLayout.setVisibility(View.VISIBLE);
        emptyLayout = view.findViewById(2131363324);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel.fetchAllCoursesByTeacherId(this.contextFragment, this.teacherId);
        this.coursesList = view.findViewById(R.id.courses_list);
        this.noConnectionLayout = view.findViewById(R.id.no_connection_layout);
        // Shows the view model's current list right away. Every view that showCourses touches has
        // been bound by this point.
        this.showCourses(this.courseViewModel.getAllTeacherPaidCourse());
        // InvoicesCallback with kind 14 handles the swipe refresh.
        this.refreshLayout.setOnRefreshListener(new InvoicesCallback(this, 14));
        return view;
    }

    @Override
    public final void showCourses(List courses) {
        // Stops the refresh spinner on every result, whether the list is empty or not.
        this.refreshLayout.setRefreshing(false);
        // Throws NullPointerException if courses is null. An empty list shows only the empty
        // layout.
        if (courses.isEmpty()) {
            this.coursesList.setVisibility(View.GONE);
            this.noConnectionLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.coursesList.setVisibility(View.VISIBLE);
            this.noConnectionLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            Context context = this.getActivity();
            TeacherCoursesFragment teacherCoursesFragment = this.fragment;
            // The cast requires the host activity to be a TeacherDetailsActivity, or it throws
            // ClassCastException.
            TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) this.getActivity();
            // A new adapter is built for each result instead of updating the previous one.
            ItemAdapter coursesAdapter = new ItemAdapter(1);
            coursesAdapter.buyNowText = ConfigAccessor.getBuyNowText();
            coursesAdapter.items = courses;
            coursesAdapter.context = context;
            coursesAdapter.fragment = teacherCoursesFragment;
            coursesAdapter.isTeacherList = true;
            context.getSharedPreferences("login-check", 0).edit();
            coursesAdapter.activity = teacherDetailsActivity;
            this.coursesAdapter = coursesAdapter;
            this.getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
            this.coursesList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            this.coursesList.setAdapter(this.coursesAdapter);
            this.coursesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetches again on every resume, including the first one after onCreateView, so the list
        // is requested twice at start.
        this.courseViewModel.fetchAllCoursesByTeacherId(this.contextFragment, this.teacherId);
    }


    @Override
    public final void setLayoutForNoConnection() {
        // Hides both the list and the empty layout so only the no-connection layout shows.
        this.refreshLayout.setRefreshing(false);
        this.coursesList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTeacher(TeacherPaidCourseModel teacher) {
        // Only stores the course in the view model; nothing on screen changes here.
        this.courseViewModel.setSelectedTeacherCourse(teacher);
    }

    /**
     * The int argument is ignored, and teacherId stays null until it is set.
     */
    public TeacherCoursesFragment(int i) {
    }
}
