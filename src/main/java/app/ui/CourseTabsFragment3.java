/*
 * Builds a tabbed screen from a TabLayout and a ViewPager. It creates a TabPagerAdapter on the
 * activity's fragment manager and links the tabs and the pager in both directions, so a swipe
 * moves the tab indicator and a tab tap moves the page.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class CourseTabsFragment3 extends CheckoutFragment {
    public TabLayout tabLayout;
    public TabPagerAdapter adapter;
    public String label;
    public Resources resources;
    public String teacherId;

    public ViewPager viewPager;

    public CourseTabsFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558984, container,false);

        resources = getActivity().getResources();

        this.tabLayout = view.findViewById(R.id.tabs);
        this.viewPager = view.findViewById(R.id.pager);

        FragmentActivity activity = getActivity();
        // Throws at once if the fragment has no activity, rather than failing later inside the
        // adapter.
        Objects.requireNonNull(activity);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        this.adapter = new TabPagerAdapter(this, supportFragmentManager);

        // Keeps every page except the visible one alive off screen. With 4 titles the limit is 3;
        // with 0 or 1 title it falls back to 1.
        int setPageLimit = (adapter.titles.size() > 1) ? (adapter.titles.size() - 1) : 1;

        this.viewPager.setOffscreenPageLimit(setPageLimit);

        this.tabLayout.setupWithViewPager(viewPager);

        ViewPager pager = viewPager;

        // These two listeners are added on top of setupWithViewPager, so the selected tab and the
        // current page follow each other in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        // The adapter is attached last, after the tab and pager links are in place.
        this.viewPager.setAdapter(adapter);
        return view;
    }

    public CourseTabsFragment3(int i) {
    }
}
