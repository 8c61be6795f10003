package com.appx.core.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.appx.core.model.SubCategoryType;

import java.util.List;

/**
 * The sub-category tabs of a course category: one page per sub-category type, titled by the type,
 * each a course list (CourseListFragment2) of that category and sub-category. drive marks the
 * Google-Drive course screen's tabs (CourseFragment): each then a GDSubCategoryFragment.
 */
public class CourseSubCategoryAdapter extends FragmentStatePagerAdapter {
    public final List<SubCategoryType> types;
    public final String category;
    public final boolean drive;

    public CourseSubCategoryAdapter(FragmentManager fragmentManager, List<SubCategoryType> types, String category, boolean drive) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.types = types;
        this.category = category;
        this.drive = drive;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = drive ? new app.ui.GDSubCategoryFragment() : new app.ui.CourseListFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("sub_category", types.get(position).getType());
        bundle.putBoolean("drive", drive);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position).getType();
    }
}
