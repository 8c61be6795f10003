/*
 * Builds a tabbed pager of quiz categories: an optional "Latest" tab followed by one tab per exam.
 * onCreateView builds a CurrentAffairsBinding from five required views and throws, naming the
 * first missing one. onViewCreated links the tabs to the pager and asks QuizMainViewModel for
 * exams, with this fragment as listener. onExams hands the result to showExams, which switches
 * between the empty state and the pager and builds the pages. Each page fragment is kept in
 * fragments so onDestroy can remove it; the other listener callbacks do nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.binding.EmptyStateBinding;
import app.callbacks.QuizListener;
import app.prinovex.ConfigAccessor;
import app.logging.AppLogger;
import app.tabs.TabFontHelper;
import app.binding.CurrentAffairsBinding;

import com.appx.core.R;
import com.appx.core.adapter.ViewPagerAdapter;
import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizFragment extends BaseFragment implements QuizListener {

    public CurrentAffairsBinding binding;
    /**
     * Set only through the one-argument constructor; an empty value makes the heading "Daily
     * Quiz".
     */
    public String title;
    /**
     * Holds every QuizFragment2 given to the pager, in tab order, and grows on each showExams call
     * that receives exams.
     */
    public final ArrayList fragments = new ArrayList();

    /**
     * Both config values are read once at construction, and the font is applied only when the flag
     * is true.
     */
    public final boolean useCustomTabFont = ConfigAccessor.isCustomTabLayoutEnabled();
    public final String tabFontName = ConfigAccessor.getCustomTabLayoutType();
    /** The quiz countdown that ReminderCountDownTimer kind 1 runs: time left and the timer. */
    public long remainingTime;
    public android.os.CountDownTimer countDownTimer;

    public QuizFragment() {

    }

    public QuizFragment(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, and the root must be a LinearLayout because of the cast below.
        View view = inflater.inflate(2131558956, null, false);
        // missingId is updated before each of the five lookups, so the exception names the first
        // view that came back null.
        int missingId = 2131363081;
        LinearLayout contentLayout = (LinearLayout) com.bumptech.glide.d_2.j(2131363081, view);
        if (contentLayout != null) {
            missingId = 2131363327;
            View emptyStateView = com.bumptech.glide.d_2.j(2131363327, view);
            if (emptyStateView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                missingId = 2131363664;
                TextView titleText = (TextView) com.bumptech.glide.d_2.j(2131363664, view);
                if (titleText != null) {
                    missingId = 2131363667;
                    ViewPager viewPager = (ViewPager) com.bumptech.glide.d_2.j(2131363667, view);
                    if (viewPager != null) {
                        missingId = 2131363673;
                        TabLayout tabLayout = (TabLayout) com.bumptech.glide.d_2.j(2131363673, view);
                        if (tabLayout != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new CurrentAffairsBinding(root, contentLayout, emptyState, titleText, viewPager, tabLayout);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove every page fragment from the child fragment manager
        for (androidx.fragment.app.Fragment fragment : (ArrayList<androidx.fragment.app.Fragment>) fragments) {
            // Each fragment gets its own transaction. commitAllowingStateLoss lets the commit go
            // through even after state has been saved, where commit would throw.
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuizMainViewModel viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        binding.titleText.setText(AppUtils.isEmpty(title) ? "Daily Quiz" : title);
        binding.titleText.setVisibility(View.GONE);
        // The tabs are linked before any adapter exists, so they take their titles from the
        // adapter set later in showExams.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        viewModel.getQuizExams(this);
    }

    @Override
    public void onExams(List exams) {
        showExams(exams);
    }

    @Override
    public void onTitles(List exams) {

    }

    @Override
    public void onQuizList(List list) {

    }

    @Override
    public void onQuizTitle(QuizTitleModel exams) {

    }

    @Override
    public void onQuizTitleClick(QuizTitleModel exams) {

    }
    
    private void showExams(List exams) {

        boolean isEmpty = AppUtils.isListEmpty(exams);

        binding.contentLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyState.root.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The message is set whether or not the empty state is visible.
        binding.emptyState.messageText.setText(AppUtils.getString(R.string.no_exam_found));

        // getChildFragmentManager throws when the fragment is not attached, and the isAdded check
        // avoids that.
        if (!AppUtils.isListEmpty(exams) && this.isAdded()) {
            ViewPagerAdapter pageAdapter = new ViewPagerAdapter(getChildFragmentManager());
            QuizFragment2 quizFragment2 = new QuizFragment2();
            Bundle bundle = new Bundle();
            String str = "Latest";
            bundle.putString("exam", str);
            // Every page gets a null "serialize" argument, and its category is set both in the
            // Bundle and directly on the field.
            bundle.putSerializable("serialize", null);
            quizFragment2.setArguments(bundle);
            quizFragment2.category = str;
            boolean showLatestTab = true;
            // The Latest tab shows by default. Only a non-empty configured value decides
            // otherwise: "1" keeps the tab, and any other value drops it.
            if (ConfigAccessor.isConfigurationUpdated() && !AppUtils.isEmpty(ConfigAccessor.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ()))
                showLatestTab = "1".equals(ConfigAccessor.getConfiguration().getQuiz().getSHOW_LATEST_TAB_IN_QUIZ());
            if (showLatestTab) {
                pageAdapter.addFragment(quizFragment2, str);
                fragments.add(quizFragment2);
            }

            // Adds one page per exam in list order, titled with getExam, so the raw list must hold
            // QuizExam elements.
            for (Iterator<QuizExam> iterator = exams.iterator(); iterator.hasNext(); ) {
                QuizExam examName = iterator.next();
                String exam = examName.getExam();
                QuizFragment2 fragment2 = new QuizFragment2();
                Bundle b = new Bundle();
                b.putString("exam", exam);
                b.putSerializable("serialize", null);
                fragment2.setArguments(b);
                fragment2.category = exam;
                exam = examName.getExam();
                AppLogger.log();
                pageAdapter.addFragment(fragment2, examName.getExam());
                fragments.add(fragment2);
            }

            // For example, two exams plus Latest make 3 pages and fixed tabs. Three exams plus
            // Latest make 4 pages and scrollable tabs.
            if(pageAdapter.pages.size() <= 3) {
                binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else {
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            if (useCustomTabFont) {
                TabFontHelper.applyFont(binding.tabLayout, tabFontName);
            }

            // The offscreen limit equals the page count, so with 4 pages every page is created up
            // front and kept alive.
            binding.viewPager.setOffscreenPageLimit(pageAdapter.pages.size());
            binding.viewPager.setAdapter(pageAdapter);

        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
