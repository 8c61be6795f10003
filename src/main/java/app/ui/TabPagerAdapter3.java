/*
 * Builds study-material tabs from a list of titles. Each title is matched, ignoring case, against
 * three names from ConfigAccessor to choose the tab's fragment, and StoreFragment is the default.
 * titles starts empty and must be filled by the caller before the pager shows pages, because
 * getCount, getPageTitle and getItem all index into it.
 */
package app.ui;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.prinovex.ConfigAccessor;

public final class TabPagerAdapter3 extends FragmentStatePagerAdapter {
    public final ArrayList<String> titles;
    /**
     * The three names are read once, when the adapter is constructed, so later config changes are
     * not seen.
     */
    public final String liveTabName = ConfigAccessor.getStoreInStudyMaterialName();
    public final String freeTabName = ConfigAccessor.getEbooksInStudyMaterialName();
    public final String notesTabName = ConfigAccessor.getWebStoreInStudyMaterialName();

    public TabPagerAdapter3(FragmentManager fm) {
        // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible tab's fragment
        // reaches the resumed state.
        super(fm, 1);
        titles = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public @NonNull Fragment getItem(int position) {
        String title = titles.get(position);
        Fragment fragment;
        // Checks run in order, so if two configured names are equal the free tab wins. A null
        // configured name never matches, because equalsIgnoreCase(null) is false. An unmatched
        // title still gets a StoreFragment.
        if (title.equalsIgnoreCase(freeTabName))
            fragment = new FilteredStudyMaterialFragment(false);
        else if(title.equalsIgnoreCase(liveTabName))
            fragment = new StoreFragment();
        else if (title.equalsIgnoreCase(notesTabName))
            fragment = new StudyMaterialFragment();
        else
            fragment = new StoreFragment();

        return fragment;
    }

}
