/*
 * Builds a tabbed downloads screen with a videos page and a PDFs page shown through a ViewPager.
 * Configuration flags read when the fragment is created decide which tab titles are added. Both
 * page fragments are registered in a map keyed by title, and the pager adapter gets the map and
 * the filtered titles. The pager opens on the start tab, and the tab strip is styled when the
 * custom tab layout is enabled.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.appx.core.R;
import com.appx.core.utils.AppUtils;
import app.binding.DownloadsBinding;
import app.prinovex.ConfigAccessor;
import app.tabs.TabFontHelper;
import app.ui.TabPagerAdapter;
import app.collection.FragmentMap;

import java.util.ArrayList;

public class DownloadsFragment extends CheckoutFragment {
    /**
     * Zero-based page index that the pager opens on; with both tabs, 0 is videos and 1 is PDFs.
     */
    public int startTab = 0;
    public DownloadsBinding binding;
    public ArrayList<String> tabTitles;
    public FragmentMap fragmentMap;
    public DownloadsFragment() { }

    public DownloadsFragment(int startTab) {
        this.startTab = startTab;
    }

    /* Tabs enabled by the app configuration */
    public final Boolean showVideosTab = ConfigAccessor.isConfigurationUpdated() ? "1".equals(ConfigAccessor.getConfiguration().getBasic().getVIDEOS_IN_DOWNLOADS()) : true;
    /**
     * The flags are read when the instance is created: a tab is on only when its value is exactly
     * "1", and both default to on until the configuration has been updated.
     */
    public final Boolean showPdfsTab = ConfigAccessor.isConfigurationUpdated() ? "1".equals(ConfigAccessor.getConfiguration().getBasic().getPDF_IN_DOWNLOADS()) : true;

    /* CUSTOM TAB LAYOUT */
    public final boolean downloadsEnabled = ConfigAccessor.isCustomTabLayoutEnabled();
    /**
     * Passed to TabFontHelper only when the custom tab layout flag above is on.
     */
    public final String tabColor = ConfigAccessor.getCustomTabLayoutType();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131558925, null, false);
        // Each lookup records its id so a missing view can be reported by name
        int id = 2131362813;
        // This view is only checked for presence; it is not kept in the binding.
        if ((TextView) com.bumptech.glide.d_2.j(2131362813, view) != null) {
            id = 2131364146;
            TabLayout tabLayout = (TabLayout) com.bumptech.glide.d_2.j(2131364146, view);
            if (tabLayout != null) {
                id = 2131364651;
                ViewPager viewPager = (ViewPager) com.bumptech.glide.d_2.j(2131364651, view);
                if (viewPager != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new DownloadsBinding(root, tabLayout, viewPager);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tabTitles = new ArrayList<>();
        fragmentMap = new FragmentMap(0);

        // Titles follow the flags in a fixed order, so with videos turned off the PDFs tab becomes
        // index 0.
        if(showVideosTab) tabTitles.add(AppUtils.getStringResource(R.string.videos_));
        if(showPdfsTab) tabTitles.add(AppUtils.getStringResource(R.string.pdfs_));

        // Both fragments are registered whatever the flags, and under the same title strings used
        // for the tab list.
        fragmentMap.put(AppUtils.getStringResource(R.string.videos_), new DownloadListFragment());
        fragmentMap.put(AppUtils.getStringResource(R.string.pdfs_), new PdfDownloadFragment());

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 1, 1);
        adapter.thiz = fragmentMap; adapter.titles = tabTitles;
        // TabLayout watches the pager for an adapter being set, so the tabs fill in when the
        // adapter is attached on the next line.
        this.binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With at most two tabs, a limit of 2 keeps every page alive while swiping.
        binding.viewPager.setOffscreenPageLimit(2);

        // The start tab is applied after the adapter is set, since the pager needs its page count
        // to move to an index.
        binding.viewPager.setCurrentItem(startTab);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.viewPager));

        //Tab Color
        if(downloadsEnabled)
            TabFontHelper.applyStyle(binding.tabLayout, tabColor);
    }
}
