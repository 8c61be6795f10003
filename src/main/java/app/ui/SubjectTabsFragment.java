/*
 * Builds a five-page tabbed pager. The five tab titles are read from string resources into
 * tabTitles, a TabPagerAdapter2 of kind 3 is set on the view pager, and the tab strip is linked to
 * the pager so that each tab shows its page.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/** Test tabs of a subject (TabPagerAdapter2 k3): live tests, my test series, all tests, results, community links. */
public class SubjectTabsFragment extends BaseFragment {
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public Resources resources;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_pages, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = getResources();
        // Cleared first because the view can be created again for the same fragment instance.
        // Without this the five titles would be added a second time.
        tabTitles.clear();
        for (int id : new int[]{2132017914, 2132018112, 2132017227, 2132018344, 2132018600}) {
            tabTitles.add(resources.getString(id));
        }
        ViewPager pager = view.findViewById(R.id.view_pager);
        // Uses the child fragment manager, so the pages belong to this fragment and go with it.
        // The titles are already filled when the adapter is set.
        pager.setAdapter(new TabPagerAdapter2(this, getChildFragmentManager(), 3));
        ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}
