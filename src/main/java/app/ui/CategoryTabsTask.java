/*
 * Runnable that CourseTabsFragment uses for one of two jobs, chosen by the action code. Action 0
 * adds a tab for each cached course category that is new, is not one of two reserved names and has
 * courses; it then refreshes the shared pager adapter and closes the wait dialog. Any other action
 * attaches that adapter to the view pager and links the tab layout to it. Both paths read and
 * change the fragment's tab state and views.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

public final class CategoryTabsTask implements Runnable {
    /**
     * Selects the branch in run: 0 rebuilds the tab list, any other value binds the pager.
     */
    public final int action;
    public final CourseTabsFragment owner;

    public CategoryTabsTask(CourseTabsFragment f, int action) {
        this.action = action;
        this.owner = f;
    }

    @Override
    public final void run() {
        CourseTabsFragment f = owner;
        switch (action) {
            case 0:
                for (CourseCategoryItem category : f.viewModel.getCourseCategoriesFromCache()) {
                    // A category is skipped if it is For All or My Courses (case ignored), already
                    // has a tab, or has no courses. tabFragments and tabNames get the same key, so
                    // the adapter can look up a page by its title.
                    if (!category.getExamCategory().equalsIgnoreCase("For All")
                            && !category.getExamCategory().equalsIgnoreCase("My Courses")
                            && !f.tabNames.contains(category.getExamCategory())
                            && !AppUtils.isEmptyList(f.viewModel.getCategoryCourses(category.getExamCategory()))) {
                        f.tabFragments.put(category.getExamCategory(), new SubjectFragment(category.getExamCategory()));
                        f.tabNames.add(category.getExamCategory());
                    }
                }
                // The adapter is a static field shared with CourseTabsFragment and takes its count
                // from tabNames, so it must be told the list grew.
                CourseTabsFragment.pagerAdapter.notifyDataSetChanged();
                f.dismissPleaseWaitDialog();
                break;

            default:
                ((ViewPager) f.binding.viewPager).setAdapter(CourseTabsFragment.pagerAdapter);
                // Keeps every page except the visible one alive: with 4 tabs the limit is 3, and
                // with 0 or 1 tab it is 1.
                int limit = CourseTabsFragment.pagerAdapter.c() > 1 ? CourseTabsFragment.pagerAdapter.c() - 1 : 1;
                ((ViewPager) f.binding.viewPager).setOffscreenPageLimit(limit);
                ((TabLayout) f.binding.tabLayout).setupWithViewPager((ViewPager) f.binding.viewPager);
                break;
        }
    }
}
