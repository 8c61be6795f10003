/*
 * Lists a teacher's Google Drive courses inside TeacherDetailsActivity. onCreateView fetches the
 * courses for teacherId through CourseViewModel, with this fragment as the GDCourseCallback, and
 * at once shows whatever getAllTeacherGDCourse returns. onResume fetches again, so the first
 * display starts two requests. Results come back through showGDCourses, setLayoutForNoConnection
 * and stopRefreshing, which switch among the list, an empty view and a no-connection view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.GDCourseCallback;
import app.core.DispatchCallback;
import app.prinovex.ConfigAccessor;

import com.appx.core.R;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.adapter.GoogleDriveCourseAdapter;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

public class TeacherCoursesFragment2 extends CheckoutFragment implements GDCourseCallback {
    /**
     * Both this field and listener point to this fragment once the view is created; the fetch
     * calls and the adapter receive them.
     */
    public TeacherCoursesFragment2 hostFragment;
    public TeacherCoursesFragment2 listener;
    /**
     * Starts null and is passed to every fetch as it is.
     */
    public String teacherId = null;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout noConnectionView;
    public CourseViewModel viewModel;
    public GoogleDriveCourseAdapter adapter;
    public LinearLayout emptyView;

    public TeacherCoursesFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558983, container, false);
        this.hostFragment = this;
        this.listener = this;

        this.refreshLayout = view.findViewById(2131364132);
        ((LinearLayout) view.findViewById(2131363081)).setVisibility(View.GONE);
        ((LinearLayout) view.findViewById(R.id.progressLayout)).setVisibility(View.VISIBLE);

        this.emptyView = view.findViewById(R.id.no_content_layout);

        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.viewModel.fetchAllGDCoursesbyTeacherId(listener, teacherId);

        recyclerView = view.findViewById(R.id.my_courses_recycler_view);

        noConnectionView = view.findViewById(R.id.no_connection_layout);

        // recyclerView and noConnectionView must be assigned before this call, because
        // showGDCourses uses them along with refreshLayout and emptyView.
        showGDCourses(viewModel.getAllTeacherGDCourse());

        // Swipe refresh is routed through DispatchCallback with selector 27.
        refreshLayout.setOnRefreshListener(new DispatchCallback(this, 27));

        return view;
    }

    @Override
    public void showGDCourses(List list) {
        refreshLayout.setRefreshing(false);
        // The list must not be null, since isEmpty is called on it directly; an empty list shows
        // only the empty view.
        if (list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noConnectionView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        else {
            recyclerView.setVisibility(View.VISIBLE);
            noConnectionView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            // Assumes the host is a TeacherDetailsActivity, and any other host throws
            // ClassCastException; the activity also serves as the adapter's click listener.
            TeacherDetailsActivity activity = (TeacherDetailsActivity) getActivity();
            TeacherCoursesFragment2 host = hostFragment;
            // A new adapter is built and set up field by field on each non-empty result, with both
            // teacher flags on; the layout manager is replaced each time as well.
            GoogleDriveCourseAdapter courseAdapter = new GoogleDriveCourseAdapter();
            courseAdapter.configAccessor = ConfigAccessor.getInstance();
            courseAdapter.courses = list;
            courseAdapter.activity = activity;
            courseAdapter.clickListener = activity;
            courseAdapter.fragment = host;
            courseAdapter.teacherMode = true;
            courseAdapter.fromTeacherDetails = true;
            this.adapter = courseAdapter;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.viewModel.fetchAllGDCoursesbyTeacherId(listener, teacherId);
    }

    @Override
    public void stopRefreshing() {
        // The null check lets this run before the views exist, unlike the other callbacks, which
        // use refreshLayout directly.
        if(refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onGDCourseSelected(GoogleDriveCourseModel course) {
        // Only records the selection on the view model; no navigation happens here.
        this.viewModel.setSelectedGDCourse(course);
    }

    @Override
    public void setLayoutForNoConnection() {
        refreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        noConnectionView.setVisibility(View.VISIBLE);
    }

    public TeacherCoursesFragment2(int i) {
    }
}
