package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** The views of fragment_downloads: the tabs (videos, PDFs) and their pager. */
public final class DownloadsBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public DownloadsBinding(LinearLayout root, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
