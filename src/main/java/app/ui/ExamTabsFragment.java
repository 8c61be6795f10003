/*
 * Builds the job-alert tab pager. Up to four tabs (vacancy, result, admit card, syllabus) are
 * chosen, positioned and optionally reversed according to configuration, and each tab then becomes
 * a pager page. Configuration is read into fields once, when the fragment is constructed. When
 * configuration has not been updated, the first three tabs show with default titles and syllabus
 * stays hidden. onCreateView binds the layout, onViewCreated fills examTabs and pagerFragments,
 * and onDestroy removes those child fragments; the title text is set but then hidden.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.prinovex.ConfigAccessor;
import toolbar.ToolbarBinding;
import com.appx.core.adapter.ViewPagerAdapter;
import com.appx.core.model.QuizExam;
import com.appx.core.utils.AppUtils;
import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;

public class ExamTabsFragment extends CheckoutFragment {
    public ToolbarBinding binding;
    public String title;
    public final ArrayList<Fragment> pagerFragments = new ArrayList<>();
    public final ArrayList<QuizExam> examTabs = new ArrayList<>();
    /**
     * Each title falls back to a fixed English label when configuration is not updated; otherwise
     * the configured value is used as given.
     */
    public final String vacancyTitle = ConfigAccessor.isConfigurationUpdated() ? ConfigAccessor.getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_TITLE() : "Vacancy";
    public final String resultTitle = ConfigAccessor.isConfigurationUpdated() ? ConfigAccessor.getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_TITLE() : "Results";
    public final String admitCardTitle = ConfigAccessor.isConfigurationUpdated() ? ConfigAccessor.getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_TITLE() : "Admit Card";
    public final String syllabusTitle = ConfigAccessor.isConfigurationUpdated() ? ConfigAccessor.getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_TITLE() : "Syllabus";
    /**
     * Vacancy, result and admit card default to shown, and syllabus defaults to hidden. Once
     * configuration is updated, each tab shows only when its flag is exactly "1".
     */
    public final boolean showVacancy = !ConfigAccessor.isConfigurationUpdated() || "1".equals(ConfigAccessor.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_VACANCY());
    public final boolean showResult = !ConfigAccessor.isConfigurationUpdated() || "1".equals(ConfigAccessor.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_RESULT());
    public final boolean showAdmitCard = !ConfigAccessor.isConfigurationUpdated() || "1".equals(ConfigAccessor.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_ADMIT_CARD());
    public final boolean showSyllabus = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getJobAlerts().getSHOW_JOB_ALERT_SYLLABUS());
    /**
     * Target indexes for moving tabs; any value of -1 or below keeps the tab where it was added.
     */
    public final int vacancyPosition = ConfigAccessor.getJobAlertVacancyPosition();
    public final int resultPosition = ConfigAccessor.getJobAlertResultPosition();
    public final int admitCardPosition = ConfigAccessor.getJobAlertAdmitCardPosition();
    public final int syllabusPosition = ConfigAccessor.getJobAlertSyllabusPosition();
    public final boolean reverseTabs = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getJobAlerts().getJOB_ALERT_REVERSE_TAB());

    public ExamTabsFragment() {

    }

    public ExamTabsFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without a parent. Required children are looked up in turn, and
        // missingId tracks the one being checked.
        View view = inflater.inflate(2131558904, null, false);
        // id reported when a required child view is missing
        int missingId = 2131362952;
        TextView titleView = (TextView) d_2.j(2131362952, view);
        if (titleView != null) {
            missingId = 2131362953;
            ViewPager pager = (ViewPager) d_2.j(2131362953, view);
            if (pager != null) {
                missingId = 2131362955;
                TabLayout tabs = (TabLayout) d_2.j(2131362955, view);
                if (tabs != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ToolbarBinding(root, titleView, pager, tabs, 8);
                    return root;
                }
            }
        }
        // Reached when any lookup returns null; the message names the resource of the first view
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each page fragment is removed in its own transaction, and commitAllowingStateLoss lets
        // the removal go through even after state has been saved.
        for (Fragment frag: pagerFragments) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(frag);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) binding.title).setText(AppUtils.isStringEmpty(title) ? "Job Alerts" : title);
        ((TextView) binding.title).setVisibility(View.GONE);

        // The number given to each tab is its category. -1 marks the syllabus tab, which later
        // gets a placeholder page instead of a category page.
        QuizExam vacancy = new QuizExam(vacancyTitle, 1); // vacancy
        QuizExam result = new QuizExam(resultTitle, 2); // result
        QuizExam admitCard = new QuizExam(admitCardTitle, 3); // admit card
        QuizExam syllabus = new QuizExam(syllabusTitle, -1); // syllabus

        if (showVacancy) examTabs.add(vacancy);
        if (showResult) examTabs.add(result);
        if (showAdmitCard) examTabs.add(admitCard);
        if (showSyllabus) examTabs.add(syllabus);
        // Moves run in a fixed order, so later moves can shift earlier ones. Example: with all
        // four tabs shown and vacancyPosition 2, V,R,A,S becomes R,A,V,S, and a later
        // resultPosition of 0 leaves R first. A position larger than the list size after removal
        // makes add throw IndexOutOfBoundsException.
        if (showVacancy && vacancyPosition > -1) {
            examTabs.remove(vacancy);
            examTabs.add(vacancyPosition, vacancy);
        }
        if (showResult && resultPosition > -1) {
            examTabs.remove(result);
            examTabs.add(resultPosition, result);
        }
        if (showAdmitCard && admitCardPosition > -1) {
            examTabs.remove(admitCard);
            examTabs.add(admitCardPosition, admitCard);
        }
        if (showSyllabus && syllabusPosition > -1) {
            examTabs.remove(syllabus);
            examTabs.add(syllabusPosition, syllabus);
        }
        // Reversal runs after positioning, so in the final order a configured position p ends up
        // at size - 1 - p.
        if (reverseTabs) {
            Collections.reverse(examTabs);
        }

        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.pager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // Pages are built in the final tab order, so each page index matches its tab index.
        for (QuizExam q: this.examTabs) {
            if (q.getCategory() != -1) {
                CategoryExamFragment fragment = new CategoryExamFragment();
                fragment.category = q.getCategory();
                fragment.exam = q.getExam();
                adapter.addFragment(fragment, q.getExam());
                pagerFragments.add(fragment);
            } else {
                ExamPlaceholderFragment fragment = new ExamPlaceholderFragment();
                adapter.addFragment(fragment, q.getExam());
                pagerFragments.add(fragment);
            }
        }

        // A single tab hides the tab strip. Zero tabs, which happens when every show flag is off,
        // still shows it.
        if (examTabs.size() == 1) {
            ((TabLayout) binding.tabs).setVisibility(View.GONE);
        } else {
            ((TabLayout) binding.tabs).setVisibility(View.VISIBLE);
        }

        // Up to three tabs share the width in fixed mode; four or more scroll.
        if (adapter.fragments.size() <= 3) {
            ((TabLayout) binding.tabs).setTabMode(TabLayout.MODE_FIXED);
        } else {
            ((TabLayout) binding.tabs).setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        ((ViewPager) binding.pager).setOffscreenPageLimit(examTabs.size());
        ((ViewPager) binding.pager).setAdapter(adapter);
    }
}
