/*
 * Backs a ViewPager with fragments and titles added in pairs through addFragment, which keeps the
 * two lists aligned by position. Only the page on screen is resumed; the others stay at most
 * started.
 */
package com.appx.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pager of tab fragments, each added with its tab title. */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    /** The pages, under the name the daily quiz home reads. */
    public final List<Fragment> pages = fragments;
    /**
     * Runs parallel to fragments: the title at index i labels the page at index i.
     */
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
