/*
 * Shows courses in tabs backed by a ViewPager, with swipe-to-refresh. onCreateView wires the views
 * and an activity-scoped CourseViewModel, and onViewCreated then observes the course list and the
 * category data for courseCategory.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

public class CourseFragment extends BaseFragment {

    public CourseViewModel viewModel;

    public String courseCategory;

    public ViewPager viewPager;

    public SwipeRefreshLayout swipeRefresh;

    public CourseFragment() {
    }

    public CourseFragment(int i) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View view = layoutInflater.inflate(2131558983, viewGroup, false);
        viewPager = view.findViewById(R.id.courseFragmentViewPager);
        TabLayout tabLayout = view.findViewById(R.id.coursesTabLayout);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLay);
        // Because this is scoped to the activity, every fragment in that activity that asks for
        // CourseViewModel gets the same instance. It must be set here because onViewCreated reads
        // it.
        viewModel = new ViewModelProvider(this.requireActivity()).get(CourseViewModel.class);
        showPleaseWaitDialog();
        // The wait dialog is shown first, and PollRunnable with id 0 is posted to run one second
        // later on this thread's Looper.
        new Handler().postDelayed(new PollRunnable(this,0), 1000L);
        this.viewPager.addOnPageChangeListener(new PagerChangeListener(this,1));
        this.swipeRefresh.setOnRefreshListener(new ClickRouter(this,22));
        tabLayout.setupWithViewPager(this.viewPager);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers are tied to the view lifecycle, so they are removed when this view is
        // destroyed.
        viewModel.getAllGDCourses(false).observe(this.getViewLifecycleOwner(), new CourseFragmentObserver(this,0));
        viewModel.getGDCategory(courseCategory).observe(this.getViewLifecycleOwner(), new CourseFragmentObserver(this,1));
    }

}
