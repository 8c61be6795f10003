/*
 * Builds a tabbed screen by inflating a binding, linking its tab strip to a ViewPager, and filling
 * a pager adapter with child fragments. Three config flags, read once when the fragment is
 * constructed, decide which tabs appear. The study material tab is added unconditionally, so the
 * pager holds between one and four pages. Each child that can get a tab receives this fragment's
 * own arguments.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.binding.MyZoneBinding;
import app.prinovex.ConfigAccessor;
import com.appx.core.R;
import com.appx.core.adapter.ViewPagerAdapter;
import com.appx.core.utils.AppUtils;

public class MyZoneFragment extends BaseFragment {

    public MyZoneBinding binding;


    /**
     * Each flag is true when no config is loaded. With a config, only the exact string "1" enables
     * the tab, so null, "0" or any other value hides it. These are field initialisers, so they run
     * at construction, and later config changes are not seen by this instance.
     */
    public final Boolean myCourseEnabled = ConfigAccessor.hasConfig() ? "1".equals(ConfigAccessor.getConfig().getBasic().getMY_COURSE_IN_MY_ZONE()) : true;
    public final Boolean timetableEnabled = ConfigAccessor.hasConfig() ? "1".equals(ConfigAccessor.getConfig().getBasic().getTIMETABLE_IN_MY_ZONE()) : true;
    public final Boolean recentClassesEnabled = ConfigAccessor.hasConfig() ? "1".equals(ConfigAccessor.getConfig().getBasic().getRECENT_CLASSES_IN_MY_ZONE()) : true;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MyZoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupWithViewPager listens for adapter changes, so the tabs still fill in when
        // setupViewPager sets the adapter afterwards.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setupViewPager(binding.viewPager);

    }

    private void setupViewPager(ViewPager  viewPager) {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        MyCoursesFragment myCoursesFragment = new MyCoursesFragment();
        CourseListFragment5 courseListFragment = new CourseListFragment5();
        PurchasedTeachersFragment  teachersFragment = new PurchasedTeachersFragment();
        LiveVideosFragment liveVideosFragment = new LiveVideosFragment();
        RecordedVideoFragment2 recordedVideoFragment = new RecordedVideoFragment2();
        BlankFragment blankFragment = new BlankFragment();
        FilteredStudyMaterialFragment filteredStudyMaterialFragment = new FilteredStudyMaterialFragment(true);

        myCoursesFragment.setArguments(getArguments());
        teachersFragment.setArguments(getArguments());
        liveVideosFragment.setArguments(getArguments());
        recordedVideoFragment.setArguments(getArguments());
        filteredStudyMaterialFragment.setArguments(getArguments());

        // The order of addFragment calls fixes the tab order. For example, with only the timetable
        // flag off, the tabs are batches, recent classes, then study material.
        if(myCourseEnabled)
        adapter.addFragment(myCoursesFragment, AppUtils.getStringResource(R.string.my_batches));
        if(timetableEnabled)
        adapter.addFragment(liveVideosFragment, AppUtils.getStringResource(R.string.timetable));
        if(recentClassesEnabled)
        adapter.addFragment(recordedVideoFragment, AppUtils.getStringResource(R.string.recent_classes));
        adapter.addFragment(filteredStudyMaterialFragment, AppUtils.getStringResource(R.string.home4_title_study_material));

        // Pages within two positions of the current one are kept alive. On the first of four tabs,
        // pages 0 to 2 stay created and page 3 is built only when approached.
        binding.viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
    }
}
