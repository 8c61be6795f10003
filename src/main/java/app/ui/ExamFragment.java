/*
 * Shows one exam's screen: a title taken from the fragment arguments and a tab strip bound to a
 * ViewPager whose pages come from TabPagerAdapter2. onCreateView stores examName before
 * onViewCreated writes it into the title view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.prinovex.ConfigAccessor;
import app.tabs.TabFontHelper;

public class ExamFragment extends BaseFragment {
    public String examId;
    public String examName;
    /**
     * Both config values are read once when the fragment is constructed, so this instance ignores
     * later config changes.
     */
    public final boolean featureEnabled = ConfigAccessor.isCustomTabLayoutEnabled();
    public final String appSetting = ConfigAccessor.getCustomTabLayoutType();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getArguments() must be non-null here, or this line throws NullPointerException.
        this.examId = getArguments().getString("examid");
        this.examName = getArguments().getString("examName");
        return layoutInflater.inflate(2131559011, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(2131364724)).setText(this.examName);
        YoutubeClassesFragment youtubeFragment = new YoutubeClassesFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("examid", this.examId);
        youtubeFragment.setArguments(bundle2);
        TabLayout tabLayout = (TabLayout) view.findViewById(2131364753);
        ViewPager viewPager = (ViewPager) view.findViewById(2131364754);
        viewPager.setAdapter(new TabPagerAdapter2(this, getChildFragmentManager(), 5));
        // Keeps two pages on each side of the current one alive, so nearby tabs are not rebuilt on
        // each swipe.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Listeners in both directions keep the selected tab and the visible page in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        if (this.featureEnabled) {
            TabFontHelper.applyStyle(tabLayout, this.appSetting);
        }
    }
}
