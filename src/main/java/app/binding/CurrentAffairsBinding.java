package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** View binding of a tabbed screen (current affairs, daily quiz home): content with tabs and pager, the empty state, a title. */
public final class CurrentAffairsBinding {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final EmptyStateBinding emptyState;
    public final TextView titleText;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    /** The quiz countdown text (ReminderCountDownTimer kind 1); the daily quiz home's layout has none. */
    public View timerText;

    /** current_affairs (CurrentAffairsFragment3). */
    public CurrentAffairsBinding(LinearLayout root, LinearLayout contentLayout, EmptyStateBinding emptyState, TabLayout tabLayout, TextView titleText, ViewPager viewPager) {
        this(root, contentLayout, emptyState, titleText, viewPager, tabLayout);
    }

    /** fragment_quiz_home (QuizFragment). */
    public CurrentAffairsBinding(LinearLayout root, LinearLayout contentLayout, EmptyStateBinding emptyState, TextView titleText, ViewPager viewPager, TabLayout tabLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
