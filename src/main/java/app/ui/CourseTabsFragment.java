/*
 * Builds a tabbed course screen from a view pager and a tab layout kept in step. It starts with a
 * Home tab backed by CoursesFragment and adds a second tab once courses load. onViewCreated seeds
 * the tab map and name list, then asks CourseViewModel to fetch all courses with this fragment as
 * CourseCallback. setCourses extends the tabs and hands the remaining work to CategoryTabsTask on
 * the main thread. Only setCourses does any work among the callbacks.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CourseCallback;
import app.collection.FragmentMap;
import app.views.CourseTabsBinding;

import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseTabsFragment extends BaseFragment implements CourseCallback {

    public CourseTabsBinding binding;
    public CourseViewModel viewModel;
    /**
     * Maps tab name to fragment. It is filled in the same order as tabNames, so the two stay
     * aligned.
     */
    public FragmentMap tabFragments;
    public final ArrayList tabNames = new ArrayList();
    /**
     * Static, so one instance is shared by every CourseTabsFragment; each onViewCreated replaces
     * it.
     */
    public static TabPagerAdapter2 pagerAdapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = CourseTabsBinding.inflate(layoutInflater);
        return (ConstraintLayout) this.binding.root;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // Created before the pager and tabs are linked. The next two lines make swipes update the
        // selected tab and make tab taps move the pager.
        pagerAdapter = new TabPagerAdapter2(this, getChildFragmentManager(), 1);

        ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.tabLayout));
        ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.viewPager));

        this.showPleaseWaitDialog();

        CoursesFragment coursesFragment = new CoursesFragment(this);
        // The map must exist before fetchAllCourses, because the setCourses callback adds to it.
        this.tabFragments = new FragmentMap(0);
        this.tabFragments.put("Home", coursesFragment);
        tabNames.add("Home");

        this.viewModel.fetchAllCourses(this);
    }

    @Override
    public void setCourses(List courses) {
        if (!AppUtils.isListEmpty(courses)) {
            // The second tab, named by this resource string, is added only when
            // AppUtils.isListEmpty reports courses as non-empty. Otherwise Home stays the only
            // tab.
            this.tabFragments.put(AppUtils.getString(2132017220), new CourseListFragment5());
            tabNames.add(AppUtils.getString(2132017220));
        }

        // Posting to the main looper runs each task on the UI thread, whatever thread delivered
        // the callback. Task 1 runs first, and task 0 follows about 1000 ms later.
        new Handler(Looper.getMainLooper()).post(new CategoryTabsTask(this, 1));

        new Handler(Looper.getMainLooper()).postDelayed(new CategoryTabsTask(this, 0), 1000 );

    }

    @Override
    public void setCourseSubs(List courses) {

    }

    @Override
    public void setSelectedCourse(CourseModel model) {

    }

    @Override
    public void setLayoutForNoConnection() {

    }

    @Override
    public void hideDialog() {

    }
}
