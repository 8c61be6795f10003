/*
 * Builds the tab titles according to the course_subscription extra and hands them to a
 * CoursePagerAdapter, together with the pager kind. It then ties the tab layout to the pager so
 * that each title becomes a tab. items is filled before setAdapter, so the pager sees the full
 * title list when it is attached.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelProvider;
import app.ui.CoursePagerAdapter;

/**
 * Host of the My / subscription course pager (CoursePagerAdapter). Kind 0 (default): the tabs My Courses and
 * Test Series; with the extra course_subscription: the subscription courses, then a tab per exam category
 * of the kept course categories.
 */
public class CoursePagerActivity extends CustomAppCompatActivity implements app.callbacks.TestSeriesHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_tabs);
        boolean subscription = getIntent().getBooleanExtra("course_subscription", false);
        ArrayList<String> titles = new ArrayList<>();
        if (subscription) {
            titles.add(AppUtils.getString(2132017220));
            // Categories come from getCourseCategoriesFromCache; one whose exam category is "For
            // All" (in any letter case) gets no tab.
            for (CourseCategoryItem item : new ViewModelProvider(this).get(CourseViewModel.class).getCourseCategoriesFromCache()) {
                if (!"For All".equalsIgnoreCase(item.getExamCategory())) {
                    titles.add(item.getExamCategory());
                }
            }
        } else {
            titles.add(AppUtils.getString(2132017499));
            titles.add(AppUtils.getString(2132018517));
        }
        // The last argument is the pager kind, 1 for subscription and 0 otherwise, matching the
        // titles built above.
        CoursePagerAdapter adapter = new CoursePagerAdapter(getSupportFragmentManager(), 1, subscription ? 1 : 0);
        adapter.items = titles;
        ViewPager pager = findViewById(R.id.course_tabs_view_pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.course_tabs_tab_layout)).setupWithViewPager(pager);
    }
}
