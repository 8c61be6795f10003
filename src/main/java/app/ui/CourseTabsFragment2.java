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
import app.viewbinding.CourseTabsBinding;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import u.e_2;
import u.j_2;

public class CourseTabsFragment2 extends CheckoutFragment {
    public static TabPagerAdapter tabAdapter;
    public CourseTabsBinding binding;
    public CourseViewModel courseViewModel;

    public Resources resources;
    public Context context6;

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
    public void N0() {
        context6 = null;
        super.N0();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = context6.getResources();

        courseViewModel=new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboVM =  new ViewModelProvider(this).get(ComboViewModel.class);

        if (F() == null) return;


        TabPagerAdapter adapter = new TabPagerAdapter(O(), 1, 1);
        j_2 fragmentMap = new e_2(0);
        adapter.fragmentMap = fragmentMap;
        ArrayList<String> titles = new ArrayList<>();
        adapter.titles = titles;

        if (myCoursesEnabled && courseViewModel.isMyCoursePresent()) {
            fragmentMap.put(resources.getString(2132017499), new MyCoursesFragment());
            titles.add(resources.getString(2132017499));
        }


        CourseListFragment5 purchasedCoursesFragment = new CourseListFragment5();
        purchasedCoursesFragment.i1(g);
        fragmentMap.put(resources.getString(2132017220), purchasedCoursesFragment);
        titles.add(resources.getString(2132017220));

        ((TabLayout) binding.tabs).setVisibility(fragmentMap.c < 2 ? View.GONE : View.VISIBLE);



        tabAdapter = adapter;

        int limit = 1;
        if(adapter.titles.size()>1){
            limit = tabAdapter.titles.size()-1;
        }

        ((ViewPager) binding.pager).setOffscreenPageLimit(limit);
        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.pager);
        ((ViewPager) binding.pager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabs));
        ((TabLayout) binding.tabs).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.pager));
        ((ViewPager) binding.pager).setAdapter(tabAdapter);
    }

}
