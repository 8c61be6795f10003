/*
 * Shows the user's own courses in a paged list with swipe-to-refresh, an empty state and a
 * no-connection state. A classId other than -1 limits the fetch to one class, and the saved
 * instance state keeps it across recreation. The fragment passes itself to CourseViewModel as the
 * CourseCallback, so results come back through setCourses, setLayoutForNoConnection and
 * hideDialog. setCourses gives the adapter at most the first ten courses and keeps the full list
 * in courses, from which PagedLoader appends later pages.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;
import com.appx.core.activity.MainActivity;
import com.appx.core.adapter.MyCourseListAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.bumptech.glide.d_2;

import app.callbacks.CourseCallback;
import composer.ComposerBinding;
import logging.AppLogger;

import java.util.List;

public class MyCoursesFragment extends CheckoutFragment implements CourseCallback {
    public ComposerBinding binding;
    /**
     * Full list from the latest non-empty setCourses call; the adapter holds only the slice shown
     * so far.
     */
    public List courses;
    public MyCourseListAdapter adapter;
    /**
     * -1 means no class filter; onViewCreated chooses the fetch method from this value.
     */
    public int classId;
    public MyCoursesFragment selfRef;
    public CourseViewModel viewModel;
    /**
     * Set back to FALSE by PagedLoader once it has appended a page.
     */
    public Boolean isLoading;

    public MyCoursesFragment() {
        classId = -1;
        isLoading = Boolean.FALSE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the class filter after recreation; if the key is absent, the current value
            // (-1 by default) is kept.
            classId = savedInstanceState.getInt("class_id", classId);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated fragment fetches the same class again.
        outState.putInt("class_id", classId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558920, null, false);
        // i follows the id of the view being looked up, so the exception below can name the first
        // lookup that came back null.
        int i = R.id.allCourses;
        TextView textView = (TextView) d_2.j(R.id.allCourses, inflate);
        if (textView != null) {
            i = R.id.my_courses_recycler_view;
            RecyclerView recyclerView = (RecyclerView) d_2.j(R.id.my_courses_recycler_view, inflate);
            if (recyclerView != null) {
                i = 2131362318;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) d_2.j(2131362318, inflate);
                if (swipeRefreshLayout != null) {
                    i = R.id.wifi_cloud;
                    ImageView imageView = (ImageView) d_2.j(R.id.wifi_cloud, inflate);
                    if (imageView != null) {
                        i = R.id.no_content_layout;
                        LinearLayout linearLayout = (LinearLayout) d_2.j(R.id.no_content_layout, inflate);
                        if (linearLayout != null) {
                            i = R.id.no_connection_layout;
                            LinearLayout linearLayout2 = (LinearLayout) d_2.j(R.id.no_connection_layout, inflate);
                            if (linearLayout2 != null) {
                                i = R.id.noContentText;
                                TextView textView2 = (TextView) d_2.j(R.id.noContentText, inflate);
                                if (textView2 != null) {
                                    // The binding is built only after every lookup has succeeded.
                                    this.binding = new ComposerBinding((ConstraintLayout) inflate, textView, recyclerView, swipeRefreshLayout, imageView, linearLayout, linearLayout2, 9);
                                    return (ConstraintLayout) inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops any stored SELECTED_STUDYPASS entry each time the fragment comes back to the
        // foreground, not only the first time.
        AppUtils.getSharedPreferences(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selfRef = this;

        // The view model is scoped to this fragment, so it is kept across configuration changes
        // together with the fragment.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        ((TextView)binding.secondView).setOnClickListener(new OnClickAdapter(this, 9));

        // With a class filter, only the class fetch runs and results arrive through the callback;
        // refresh uses RefreshListener action 0.
        if(classId != -1){
            AppLogger.logValue(classId);
            viewModel.fetchMyCoursesByClass(classId, selfRef);
            ((SwipeRefreshLayout)binding.fourthView).setOnRefreshListener(new RefreshListener(this, 0));
        }
        else{
            viewModel.fetchMyCourses(selfRef);
            // Without a filter, the list returned by getMyCourse is shown at once while
            // fetchMyCourses runs; refresh uses action 1.
            setCourses(viewModel.getMyCourse());
            ((SwipeRefreshLayout)binding.fourthView).setOnRefreshListener(new RefreshListener(this, 1));
        }
        ((RecyclerView)binding.thirdView).addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 11));
    }

    @Override
    public void hideDialog() {
        // Only a MainActivity host is asked to dismiss the please-wait dialog; any other host is
        // left alone.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setCourseSubs(List list) {

    }

    /**
     * Each call hides the no-connection layout and stops the spinner first, then shows either the
     * list or the empty layout.
     */
    @Override
    public void setCourses(List list) {
        ((LinearLayout)binding.seventhView).setVisibility(View.GONE);
        ((SwipeRefreshLayout)binding.fourthView).setRefreshing(false);

        // A list that AppUtils.isListEmpty reports as empty leaves courses unchanged and shows the
        // empty layout.
        if (!AppUtils.isListEmpty(list)) {
            courses = list;

            ((RecyclerView)binding.thirdView).setVisibility(View.VISIBLE);
            ((LinearLayout)binding.sixthView).setVisibility(View.GONE);

            ((RecyclerView)binding.thirdView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // A list longer than ten starts with only its first ten items. For example, 25 courses
            // show indices 0 to 9, and PagedLoader adds the rest later. Ten or fewer go to the
            // adapter whole.
            if (courses.size() > 10) {
                AppLogger.log();
                adapter = new MyCourseListAdapter(getActivity());
                adapter.items.addAll(courses.subList(0, 10));
                adapter.notifyDataSetChanged();
            } else {
                adapter = new MyCourseListAdapter(getActivity(), courses, null);
            }

            ((RecyclerView)binding.thirdView).setAdapter(adapter);
        }
        else {
            ((LinearLayout)binding.sixthView).setVisibility(View.VISIBLE);
            ((RecyclerView)binding.thirdView).setVisibility(View.GONE);
        }
    }

    /**
     * Hides both the list and the empty layout so that only the no-connection view shows, and
     * stops the spinner.
     */
    @Override
    public void setLayoutForNoConnection() {
        ((SwipeRefreshLayout)binding.fourthView).setRefreshing(false);
        ((RecyclerView)binding.thirdView).setVisibility(View.GONE);
        ((LinearLayout)binding.sixthView).setVisibility(View.GONE);
        ((LinearLayout)binding.seventhView).setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel course){
        viewModel.setSelectedCourse(course);
    }

    public MyCoursesFragment(int i) {
    }
}
