/*
 * Shows current affairs sections as tabs whose presence, order and titles come from the app
 * configuration, read once into fields when the fragment is built. onCreateView binds the views.
 * onViewCreated then runs setupTabs, which fills tabNames and fragmentMap, followed by
 * setupViewPager, which hands both to the pager adapter. When no section is enabled, or setup
 * throws, an empty-state message replaces the content.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.CurrentAffairsBinding;
import app.prinovex.ConfigAccessor;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.binding.EmptyStateBinding;

import logging.AppLogger;

import app.collection.FragmentMap;

import app.ui.TabPagerAdapter;

public class CurrentAffairsFragment3 extends BaseFragment {
    /**
     * Titles of enabled sections in display order, rebuilt by each setupTabs call.
     */
    public ArrayList tabNames;
    public FragmentMap fragmentMap;
    public CurrentAffairsBinding binding;
    /**
     * A section is enabled only when isConfigurationUpdated is true and its flag is exactly "1";
     * any other value leaves it out.
     */
    public final boolean videosEnabled = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS());
    public final boolean dailyEnabled = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS());
    public final boolean monthlyEnabled = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS());
    public final boolean quizEnabled = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS());
    public final boolean pdfEnabled = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS());
    public final boolean bytesEnabled = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS());
    /**
     * A value above -1 moves that section to that index in setupTabs; -1 or less keeps its default
     * slot.
     */
    public final int videosPosition = ConfigAccessor.getVideosCurrentAffairsPosition();
    public final int dailyPosition = ConfigAccessor.getDailyCurrentAffairsPosition();
    public final int monthlyPosition = ConfigAccessor.getMonthlyCurrentAffairsPosition();
    public final int quizPosition = ConfigAccessor.getQuizCurrentAffairsPosition();
    public final int pdfPosition = ConfigAccessor.getPdfCurrentAffairsPosition();
    public final int bytesPosition = ConfigAccessor.getBytesCurrentAffairsPosition();
    public final String videosTitle = ConfigAccessor.getVideosInCurrentAffairsTitle();
    public final String dailyTitle = ConfigAccessor.getDailyInCurrentAffairsTitle();
    public final String monthlyTitle = ConfigAccessor.getMonthlyInCurrentAffairsTitle();
    public final String quizTitle = ConfigAccessor.getQuizInCurrentAffairsTitle();
    public final String pdfTitle = ConfigAccessor.getPdfInCurrentAffairsTitle();
    public final String bytesTitle = ConfigAccessor.getBytesInCurrentAffairsTitle();
    public String title;

    public CurrentAffairsFragment3() {
    }

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.current_affairs, (ViewGroup) null, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view not found.
        int missingId = R.id.adLayout;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.j(R.id.adLayout, inflate);
        if (linearLayout != null) {
            missingId = R.id.empty_library;
            View emptyView = com.bumptech.glide.d_2.j(R.id.empty_library, inflate);
            if (emptyView != null) {
                EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
                missingId = R.id.tab;
                TabLayout tabLayout = (TabLayout) com.bumptech.glide.d_2.j(R.id.tab, inflate);
                if (tabLayout != null) {
                    missingId = R.id.textView_page_tittle;
                    TextView textView = (TextView) com.bumptech.glide.d_2.j(R.id.textView_page_tittle, inflate);
                    if (textView != null) {
                        missingId = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) com.bumptech.glide.d_2.j(R.id.view_pager, inflate);
                        if (viewPager != null) {
                            LinearLayout linearLayout2 = (LinearLayout) inflate;
                            this.binding = new CurrentAffairsBinding(linearLayout2, linearLayout, emptyStateBinding, tabLayout, textView, viewPager);
                            return linearLayout2;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The page title is set here but hidden; setupTabs shows it only when a single tab is
        // left.
        TextView textView = this.binding.titleText;
        String str = this.title;
        if (AppUtils.isBlank(str)) {
            str = "Current Affairs";
        }
        textView.setText(str);
        this.binding.titleText.setVisibility(View.GONE);
        // Any exception in setup, such as a configured tab position past the end of the list,
        // shows the "no videos" message instead of the tabs.
        try {
            setupTabs();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.VISIBLE);
            this.binding.emptyState.messageText.setText(requireContext().getResources().getString(R.string.no_videos));
            this.binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public final void setupTabs() {
        // Default order is videos, daily, monthly, quiz, PDF, bytes, keeping only the enabled
        // sections.
        this.tabNames = new ArrayList();
        FragmentMap fragmentMap = new FragmentMap(0);
        this.fragmentMap = fragmentMap;
        if (this.videosEnabled) {
            this.tabNames.add(this.videosTitle);
        }
        String daily = this.dailyTitle;
        if (this.dailyEnabled) {
            this.tabNames.add(daily);
        }
        String monthly = this.monthlyTitle;
        if (this.monthlyEnabled) {
            this.tabNames.add(monthly);
        }
        String quiz = this.quizTitle;
        if (this.quizEnabled) {
            this.tabNames.add(quiz);
        }
        String pdf = this.pdfTitle;
        if (this.pdfEnabled) {
            this.tabNames.add(pdf);
        }
        String bytes = this.bytesTitle;
        if (this.bytesEnabled) {
            this.tabNames.add(bytes);
        }
        // Move each enabled tab to its configured position
        if (this.videosEnabled && this.videosPosition > -1) {
            // Each move removes the title and reinserts it at its index, in this fixed order, so a
            // later move can shift an earlier one. Example: with videos, daily and quiz enabled
            // and quiz at 0, [V, D, Q] becomes [Q, V, D]. An index larger than the list's current
            // size makes add throw IndexOutOfBoundsException.
            this.tabNames.remove(this.videosTitle);
            this.tabNames.add(this.videosPosition, this.videosTitle);
        }
        if (this.dailyEnabled && this.dailyPosition > -1) {
            this.tabNames.remove(daily);
            this.tabNames.add(this.dailyPosition, daily);
        }
        if (this.monthlyEnabled && this.monthlyPosition > -1) {
            this.tabNames.remove(monthly);
            this.tabNames.add(this.monthlyPosition, monthly);
        }
        if (this.quizEnabled && this.quizPosition > -1) {
            this.tabNames.remove(quiz);
            this.tabNames.add(this.quizPosition, quiz);
        }
        if (this.pdfEnabled && this.pdfPosition > -1) {
            this.tabNames.remove(pdf);
            this.tabNames.add(this.pdfPosition, pdf);
        }
        if (this.bytesEnabled && this.bytesPosition > -1) {
            this.tabNames.remove(bytes);
            this.tabNames.add(this.bytesPosition, bytes);
        }
        // With no enabled section, the "no content" message is shown and the content hidden; the
        // pager is still set up, with no pages.
        if (AppUtils.isEmptyList(this.tabNames)) {
            ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.VISIBLE);
            this.binding.emptyState.messageText.setText(requireContext().getResources().getString(R.string.no_content));
            this.binding.contentLayout.setVisibility(View.GONE);
        } else {
            // With one tab, the tab strip is hidden and the page title is shown in its place.
            if (this.tabNames.size() == 1) {
                this.binding.contentLayout.setVisibility(View.VISIBLE);
                ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.GONE);
                this.binding.titleText.setVisibility(View.VISIBLE);
                this.binding.tabLayout.setVisibility(View.GONE);
            } else {
                this.binding.contentLayout.setVisibility(View.VISIBLE);
                ((RelativeLayout) this.binding.emptyState.root).setVisibility(View.GONE);
            }
        }
        AppLogger.log(this.tabNames.toString());
        // Fragments are created for all six titles, whether enabled or not; the adapter is given
        // tabNames alongside the map.
        this.fragmentMap.put(this.videosTitle, new ExamSpecialFragment());
        this.fragmentMap.put(this.dailyTitle, new DailyClassFragment());
        this.fragmentMap.put(this.monthlyTitle, new CurrentAffairsFragment());
        this.fragmentMap.put(this.quizTitle, new QuizFragment2(R.id.quizBtnLayout));
        this.fragmentMap.put(this.pdfTitle, new CourseListFragment4());
        this.fragmentMap.put(this.bytesTitle, new CurrentAffairsFragment2());
    }

    public final void setupViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 1, 1);
        adapter.thiz = this.fragmentMap; adapter.titles = this.tabNames;
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        this.binding.viewPager.setAdapter(adapter);
        // Keeps every page alive. With n > 1 tabs the limit is n - 1 (4 tabs give 3); with one tab
        // or none it is 1.
        int size = 1;
        if (adapter.titles.size() > 1) {
            size = adapter.titles.size() - 1;
        }
        // Up to three tabs use MODE_FIXED (1) and share the width; more tabs use MODE_SCROLLABLE
        // (0).
        if (adapter.titles.size() <= 3) {
            this.binding.tabLayout.setTabMode(1);
        } else {
            this.binding.tabLayout.setTabMode(0);
        }
        this.binding.viewPager.setOffscreenPageLimit(size);
        // These two listeners keep swipes and tab taps in step in both directions.
        this.binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.viewPager));
    }

    /**
     * Sets the title shown when only one tab remains; a blank value falls back to "Current
     * Affairs".
     */
    public CurrentAffairsFragment3(String str) {
        this.title = str;
    }
}
