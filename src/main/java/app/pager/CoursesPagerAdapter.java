package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.ComboListFragment;
import app.ui.CourseListFragment5;
import app.ui.CourseSelectionFragment;
import app.ui.CourseTabsFragment;
import app.ui.MyCoursesFragment;
import com.appx.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses home's tab pages (CoursesFragment2): one page per tab title, the screen that the title names
 * (as CoursesFragment2.createTabFragment): combos, course tabs, my courses, trending, all courses (with the
 * screen's arguments); any other title is an exam category: its courses.
 */
public class CoursesPagerAdapter extends FragmentStateAdapter {
    public List fragmentList = new ArrayList();
    public Bundle fragmentArgs;

    public CoursesPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = (String) fragmentList.get(position);
        if (title.equals(AppUtils.getString(2132017406))) {
            return new ComboListFragment();
        } else if (title.equals(AppUtils.getString(2132018097))) {
            return new CourseTabsFragment();
        } else if (title.equals(AppUtils.getString(2132017499))) {
            return new MyCoursesFragment();
        } else if (title.equals(AppUtils.getString(2132018669))) {
            return new CourseSelectionFragment();
        } else if (title.equals(AppUtils.getString(2132017220))) {
            CourseListFragment5 fragment = new CourseListFragment5();
            fragment.setArguments(fragmentArgs);
            return fragment;
        }
        return new CourseSelectionFragment(title);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
