/*
 * Handles every TestResultFragment control in one click listener, chosen by variant. Variants 0
 * and 3 open TestResultActivitySeeMore with different extras, 1 plays the solutions video, 2
 * refreshes the host TestResultActivity, and 4 flips the solution-language preference. Variants 5
 * and 6 select tabs 1 and 2, and any other value selects tab 3. The tab variants store selectedTab
 * on the fragment, and variant 3 forwards that stored value.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestResultActivitySeeMore;
import com.appx.core.adapter.AdapterHelper;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.Gson;

import i5.j_2;

public final class TestResultClickListener implements View.OnClickListener {
    public final int variant;
    public final TestResultFragment owner;

    public TestResultClickListener(TestResultFragment testResultFragment, int i) {
        this.variant = i;
        this.owner = testResultFragment;
    }

    @Override
    public final void onClick(View view) {
        TestResultFragment fragment = this.owner;
        int i = this.variant;
        switch (i) {
            case 0:
                Intent intent = new Intent(fragment.context, TestResultActivitySeeMore.class);
                // Sends the fixed tab 99 instead of the fragment's own tab, and passes
                // overviewEntity as a Gson JSON string that the receiving activity has to parse
                // back.
                intent.putExtra("selectedTab", 99);
                intent.putExtra("overviewEntity", new Gson().toJson(fragment.overviewEntity));
                fragment.startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(fragment.context, CustomExoPlayerActivity.class);
                TestViewModel testViewModel = fragment.testResultViewModel;
                j_2.c(testViewModel);
                String testSolutionsVideo = testViewModel.getSelectedTestTitle().getTestSolutionsVideo();
                j_2.e(testSolutionsVideo, "getTestSolutionsVideo(...)");
                TestViewModel testViewModel2 = fragment.testResultViewModel;
                j_2.c(testViewModel2);
                String title = testViewModel2.getSelectedTestTitle().getTitle();
                j_2.e(title, "getTitle(...)");
                // The player receives the selected test's solutions video and title wrapped in one
                // CustomExoPlayerBundle.
                intent2.putExtra("model", new CustomExoPlayerBundle(testSolutionsVideo, title));
                fragment.startActivity(intent2);
                break;
            case 2:
                TestResultActivity testResultActivity = fragment.resultActivity;
                j_2.c(testResultActivity);
                testResultActivity.refresh();
                break;
            case 3:
                Intent intent3 = new Intent(fragment.context, TestResultActivitySeeMore.class);
                intent3.putExtra("selectedTab", fragment.selectedTab);
                // Forwards the tab stored by the last variant 5, 6 or other tab click, plus the
                // host activity's attempt as text.
                intent3.putExtra("attempt", fragment.resultActivity.attempt.toString());
                fragment.startActivity(intent3);
                break;
            case 4:
                Context context = fragment.context;
                AdapterHelper.showMessage(context, 2132018554, context, 0);
                // The flag defaults to false, so the first click writes true and each later click
                // flips it. apply() writes asynchronously.
                fragment.userPrefs.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE", !fragment.userPrefs.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)).apply();
                Fragment currentSolutionFragment = fragment.getParentFragmentManager().findFragmentById(com.appx.core.R.id.frameContainer);
                // The refresh happens only when the fragment in frameContainer is a
                // SolutionFragment. If the container holds something else or nothing, the new
                // preference takes effect the next time solutions load.
                if (currentSolutionFragment instanceof SolutionFragment) {
                    ((SolutionFragment) currentSolutionFragment).refreshAdapter();
                }
                break;
            case 5:
                // selectedTab is stored before selectTab so a later "see more" click (variant 3)
                // forwards the same tab.
                fragment.selectedTab = 1;
                fragment.selectTab(1);
                break;
            case 6:
                fragment.selectedTab = 2;
                fragment.selectTab(2);
                break;
            default:
                // Catches every variant other than 0 to 6, so any unexpected value falls back to
                // tab 3.
                fragment.selectedTab = 3;
                fragment.selectTab(3);
                break;
        }
    }
}
