/*
 * Shows the free courses for one exam, either as a single embedded YoutubeClassFragment or as tabs
 * in a ViewPager. onViewCreated reads the exam ID and name, decides contentOnly from
 * configuration, and either builds the single view at once or requests live courses. In the live
 * case, setupTabs runs later from the onRecordedCoursesLoaded or noData callbacks. setupTabs reads
 * tabOrdering to decide where the Content, live and upcoming tabs go.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.FreeCoursesView;
import app.core.support.ContentBinding;
import app.prinovex.ConfigAccessor;
import app.logging.AppLogger;
import app.navigation.FragmentNavigator;
import app.tabs.TabFontHelper;

import com.appx.core.model.FreeCourseTabOrdering;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FreeCoursesFragment3 extends CheckoutFragment implements FreeCoursesView {

    public FreeCoursesViewModel viewModel;
    /**
     * Set from F() in onViewCreated and used by setupTabs for resources and fragment replacement.
     */
    public FragmentActivity hostActivity;

    public String examId, examName;

    /**
     * Created empty in onViewCreated. setupTabs appends the tab titles in display order.
     */
    public ArrayList<String> tabs;
    /**
     * Defaults to true until the configuration has been updated. After that, only a
     * SHOW_LIVE_IN_FREE_COURSES value of exactly "1" turns live tabs on. This field and the next
     * two are read once, when the fragment is constructed.
     */
    public final boolean showLiveInFreeCourses = ConfigAccessor.isConfigurationUpdated() ? "1".equals(ConfigAccessor.getConfiguration().getCourse().getSHOW_LIVE_IN_FREE_COURSES()) : true;
    public final boolean applyTabStyle = ConfigAccessor.isCustomTabLayoutEnabled();
    public final String tabFontName = ConfigAccessor.getCustomTabLayoutType();
    /**
     * Set in onViewCreated as the opposite of showLiveInFreeCourses. When true, setupTabs skips
     * tabs entirely.
     */
    public boolean contentOnly;
    public ContentBinding binding;
    /**
     * All flags start false. onViewCreated and onRecordedCoursesLoaded set them before setupTabs
     * reads them.
     */
    public FreeCourseTabOrdering tabOrdering;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View _rootView = getLayoutInflater().inflate(2131559011, null, false);
        // _id follows the view being checked, so the exception names the first one that came back
        // null.
        int _id = 2131362251;

        FrameLayout lay2 = (FrameLayout) d_2.j(2131362251, _rootView);
        if (lay2 != null) {
            _id = 2131364724;

            TextView lay3 = (TextView) d_2.j(2131364724, _rootView);
            if (lay3 != null) {
                _id = 2131364753;

                TabLayout lay4 = (TabLayout) d_2.j(2131364753, _rootView);
                if (lay4 != null) {
                    _id = 2131364754;

                    ViewPager lay5 = (ViewPager) d_2.j(2131364754, _rootView);
                    if (lay5 != null) {
                        ConstraintLayout lay1 = (ConstraintLayout) _rootView;
                        binding = new ContentBinding(lay1, lay2, lay3, lay4, lay5, 11);
                        return lay1;
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: ";
        // Reached only when a lookup returned null. The missing view's resource name is added to
        // the message.
        throw new NullPointerException(missingId.concat(_rootView.getResources().getResourceName(_id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hostActivity = getActivity();

        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        tabs = new ArrayList<>();

        ((TextView) binding.secondary).setText(examName);

        // When live courses are not enabled, only the single content view is shown.
        contentOnly = !showLiveInFreeCourses;

        tabOrdering = new FreeCourseTabOrdering(false, false, false);

        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        // The wait dialog is dismissed at the end of setupTabs or in noData.
        showPleaseWaitDialog();

        // When B0() returns false, nothing is loaded, no tabs are built and the wait dialog shown
        // above stays open.
        if (isAdded()) {
            if(contentOnly) {
                tabOrdering.setRecordedAsFirst(true);
                setupTabs();
            } else {
                // On the live path, content comes first, the live-only tab is on and the combined
                // live-and-upcoming tab is off. getLive then requests live courses with "1", and
                // the tabs are built from the later callbacks.
                tabOrdering.setRecordedAsFirst(true);
                tabOrdering.setLiveAndUpcoming(false);
                tabOrdering.setOnlyLive(true);
                viewModel.getLive(examId, "1", this);
            }
        }
    }

    public void setupTabs() {
        AppLogger.log(tabOrdering.toString());

        // The single-view path hides the tabs and pager, shows the frame, and replaces its content
        // with YoutubeClassFragment, passing examid on in its arguments.
        if (contentOnly) {
            ((TabLayout) binding.tertiary).setVisibility(View.GONE);
            ((ViewPager) binding.extra).setVisibility(View.GONE);
            ((FrameLayout) binding.primary).setVisibility(View.VISIBLE);

            ((TextView) binding.secondary).setText("Content");

            Bundle args = new Bundle();
            args.putString("examid", examId);
            Fragment fragment = new YoutubeClassesFragment();
            fragment.setArguments(args);
            FragmentNavigator.replaceFragment(hostActivity, ((FrameLayout) binding.primary).getId(), fragment, "YoutubeClassStudyFragment");
        } else {
            ((TabLayout) binding.tertiary).setVisibility(View.VISIBLE);
            ((ViewPager) binding.extra).setVisibility(View.VISIBLE);
            ((FrameLayout) binding.primary).setVisibility(View.GONE);

            // Content goes either first or last depending on getRecordedAsFirst. For example,
            // recordedAsFirst true, onlyLive true and liveAndUpcoming false give Content followed
            // by the live title: two tabs.
            if (tabOrdering.getRecordedAsFirst()) {
                tabs.add("Content");
            }
            if (tabOrdering.getOnlyLive()) {
                tabs.add(hostActivity.getResources().getString(2132017902));
            }
            if (tabOrdering.getLiveAndUpcoming()) {
                tabs.add(hostActivity.getResources().getString(2132017916));
            }
            if(!tabOrdering.getRecordedAsFirst()) {
                tabs.add("Content");
            }

            if(applyTabStyle)
                TabFontHelper.applyTabFont((TabLayout) binding.tertiary, tabFontName);

            // The offscreen page limit below is c() - 1 when c() is above 1, and otherwise 1. For
            // example, 3 gives 2 and 1 gives 1.
            TabPagerAdapter2 pagerAdapter = new TabPagerAdapter2(this, getChildFragmentManager(), 4);
            ((ViewPager) binding.extra).setAdapter(pagerAdapter);
            ((ViewPager) binding.extra).setOffscreenPageLimit(pagerAdapter.c() > 1 ? pagerAdapter.c() - 1 : 1);
            ((TabLayout) binding.tertiary).setupWithViewPager((ViewPager) binding.extra);

            ((ViewPager) binding.extra).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tertiary));
            ((TabLayout) binding.tertiary).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.extra));
        }

        // Runs on both paths once the views are set up.
        dismissPleaseWaitDialog();
    }

    @Override
    public void onRecordedCoursesLoaded(List recordedList) {
        // A null or empty recorded list puts Content first, and a non-empty list moves it to the
        // end. For example, an empty list with onlyLive set gives Content and then the live tab.
        tabOrdering.setRecordedAsFirst(AppUtils.isListNullOrEmpty(recordedList));
        setupTabs();
    }

    @Override
    public void noData() {
        // setupTabs still runs, using the flags set in onViewCreated.
        dismissPleaseWaitDialog();
        setupTabs();
    }

    /**
     * Live and upcoming results are not used here. Only onRecordedCoursesLoaded and noData build
     * the tabs.
     */
    @Override
    public void onLiveCoursesLoaded(List list) {
    }

    @Override
    public void onUpcomingCoursesLoaded(List list) {
    }
}
