/*
 * Builds a tab pager of course lists. An optional my-courses tab comes first, added only when a
 * config flag is on and the course view model reports a course; it is followed by a
 * purchased-courses tab that receives this fragment's arguments. The context is captured in
 * onAttach and cleared in onDetach, so onViewCreated depends on the fragment being attached. The
 * built adapter is also stored in a static field that every instance shares.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.prinovex.ConfigAccessor;
import app.views.CourseTabsBinding;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.collection.FragmentMap;

public class CourseTabsFragment2 extends CheckoutFragment {
    /**
     * Static, so each onViewCreated replaces the adapter seen through the class, and the reference
     * outlives the fragment that built it.
     */
    public static TabPagerAdapter tabAdapter;
    public CourseTabsBinding binding;
    public CourseViewModel courseViewModel;

    public Resources resources;
    public Context context6;

    /**
     * Read once when the fragment is constructed, from the config accessor's telegram-tab flag; it
     * gates the my-courses tab.
     */
    public final boolean myCoursesEnabled = ConfigAccessor.isTelegramTabEnabled();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context6 = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = CourseTabsBinding.inflate(inflater);
        return (ConstraintLayout) binding.root;
    }

    @Override
    public void onDetach() {
        context6 = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context6 is set only in onAttach, so this call needs an attached fragment and would
        // throw on a null context.
        resources = context6.getResources();

        courseViewModel=new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboVM =  new ViewModelProvider(this).get(ComboViewModel.class);

        // Returning here happens after the view models are created and before any adapter is set,
        // which leaves the pager empty.
        if (getActivity() == null) return;


        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 1, 1);
        FragmentMap fragmentMap = new FragmentMap(0);
        adapter.thiz = fragmentMap;
        ArrayList<String> titles = new ArrayList<>();
        adapter.titles = titles;

        // Tab order follows insertion order: my-courses first when present, then purchased
        // courses. Each title goes into both the map and the titles list so the two stay aligned.
        if (myCoursesEnabled && courseViewModel.isMyCoursePresent()) {
            fragmentMap.put(resources.getString(2132017499), new MyCoursesFragment());
            titles.add(resources.getString(2132017499));
        }


        CourseListFragment5 purchasedCoursesFragment = new CourseListFragment5();
        purchasedCoursesFragment.setArguments(getArguments());
        fragmentMap.put(resources.getString(2132017220), purchasedCoursesFragment);
        titles.add(resources.getString(2132017220));

        ((TabLayout) binding.tabLayout).setVisibility(fragmentMap.c < 2 ? View.GONE : View.VISIBLE);



        tabAdapter = adapter;

        // Keeps every other tab loaded. With two tabs the limit is 2 - 1 = 1, and with one tab it
        // stays at the default of 1.
        int limit = 1;
        if(adapter.titles.size()>1){
            limit = tabAdapter.titles.size()-1;
        }

        ((ViewPager) binding.viewPager).setOffscreenPageLimit(limit);
        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));
        ((ViewPager) binding.viewPager).setAdapter(tabAdapter);
    }

}
