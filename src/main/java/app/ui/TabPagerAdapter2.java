/*
 * Supplies tab pages for five tab screens plus the exam screen, with pageType choosing the
 * behaviour. c returns how many titles the owner fragment holds, e returns the title at a
 * position, and q builds the fragment for that position. The owner is stored as a BaseFragment and
 * cast according to pageType, so pageType must match the owner's class or the casts throw. Pages
 * are chosen mostly by comparing the tab title with the owner's labels, and get course or exam ids
 * through a Bundle.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.W;

import com.appx.core.utils.AppUtils;

import java.util.Objects;

public final class TabPagerAdapter2 extends W {
    public final BaseFragment owner;
    /**
     * 0 folder course tabs, 1 course category tabs, 2 purchases, 3 subject tabs, 4 free course
     * tabs; any other value means exam tabs with three fixed pages.
     */
    public final int pageType;

    public TabPagerAdapter2(BaseFragment f, FragmentManager fragmentManager, int pageType) {
        super(fragmentManager, 1);
        this.pageType = pageType;
        this.owner = f;
    }

    @Override
    public final int c() {
        switch (pageType) {
            case 0:
                return ((FolderCourseTabsFragment) owner).tabTitles.size();
            case 1:
                return ((CourseTabsFragment) owner).tabNames.size();
            case 2:
                return ((PurchasesFragment) owner).tabTitles.size();
            case 3:
                return ((SubjectTabsFragment) owner).tabTitles.size();
            case 4:
                return ((FreeCoursesFragment3) owner).tabs.size();
            default:
                // Three exam pages, matching the three titles in e and the three fragments in q.
                return 3;
        }
    }

    @Override
    public final CharSequence e(int position) {
        switch (pageType) {
            case 0:
                return (CharSequence) ((FolderCourseTabsFragment) owner).tabTitles.get(position);
            case 1:
                return (CharSequence) ((CourseTabsFragment) owner).tabNames.get(position);
            case 2:
                return (CharSequence) ((PurchasesFragment) owner).tabTitles.get(position);
            case 3:
                return (CharSequence) ((SubjectTabsFragment) owner).tabTitles.get(position);
            case 4:
                return (CharSequence) ((FreeCoursesFragment3) owner).tabs.get(position);
            default:
                // Positions 0 to 2 get resource titles; any other position gets null.
                ExamFragment ef = (ExamFragment) owner;
                if (position == 0) {
                    return ef.getActivity().getResources().getString(2132017902);
                } else if (position == 1) {
                    return ef.getActivity().getResources().getString(2132018641);
                } else if (position == 2) {
                    return ef.getActivity().getResources().getString(2132018579);
                }
                return null;
        }
    }

    @Override
    public final Fragment q(int position) {
        Fragment f1;
        switch (pageType) {
            case 0:
                FolderCourseTabsFragment fcf = (FolderCourseTabsFragment) owner;
                String tabTitle = fcf.tabTitles.get(position);
                Bundle bundle0 = new Bundle();
                // Every folder-course page gets this same bundle. isFolderCourse starts false, and
                // only the Telegram page overrides it.
                bundle0.putString("courseid", fcf.courseId);
                bundle0.putString("testid", fcf.testId);
                bundle0.putString("isPurchased", fcf.isPurchased);
                bundle0.putBoolean("isFolderCourse", false);

                // Course-id tabs sit at the end of tabTitles. With 5 titles and 2 ids, positions 3
                // and 4 pass (5-3=2, 5-4=1) and map to courseIds index 3+2-5=0 and 4+2-5=1. Each
                // then replaces the courseid argument and shows upcoming videos for that course.
                if (fcf.hasCourseIds && !fcf.courseIds.isEmpty() && fcf.tabTitles.size() - position <= fcf.courseIds.size()) {
                    bundle0.putString("courseid", fcf.courseIds.get(position + fcf.courseIds.size() - fcf.tabTitles.size()));
                    f1 = new UpcomingVideoFragment();
                    f1.setArguments(bundle0);
                } else if (tabTitle.equals(fcf.telegramTab)) {
                    bundle0.putBoolean("isFolderCourse", fcf.isFolderMode());
                    f1 = new TelegramFragment3();
                    f1.setArguments(bundle0);
                } else if (fcf.isFolderMode()) {
                    if (tabTitle.equals(fcf.folderUpcomingTab)) {
                        f1 = new UpcomingVideoFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.recordedTab)) {
                        f1 = new RecordedVideoFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.folderLiveTab)) {
                        f1 = new LiveCourseFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.myCoursesTab)) {
                        f1 = new MyCoursesFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.freeContentTab)) {
                        f1 = new FreeContentFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.folderTestSeriesTab)) {
                        f1 = new TestSeriesFragment3();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.doubtsTab)) {
                        new DoubtsFragment();
                        // The second flag of newInstance is the only difference between the doubts
                        // and extended doubts tabs.
                        f1 = DoubtsFragment.newInstance(fcf.courseId, false, false);
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.extendedDoubtsTab)) {
                        new DoubtsFragment();
                        f1 = DoubtsFragment.newInstance(fcf.courseId, true, false);
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.feedTab)) {
                        f1 = new FeedFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.timetableTab)) {
                        f1 = new CourseListFragment3();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.scheduleTab)) {
                        f1 = new ScheduleFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.imageUploadTab)) {
                        f1 = new ImageUploadFragment2();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.quizTab)) {
                        f1 = new QuizListFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.chatRoomTab)) {
                        new FolderCourseChatRoomFragment();
                        FolderCourseChatRoomFragment cr = new FolderCourseChatRoomFragment();
                        // The chat-room fragment is handed to the pager with initialized set to
                        // false.
                        cr.initialized = false;
                        f1 = cr;
                        f1.setArguments(bundle0);
                    } else {
                        f1 = new LiveCourseFragment();
                        f1.setArguments(bundle0);
                    }
                } else {
                    if (tabTitle.equals(fcf.upcomingTab)) {
                        f1 = new UpcomingVideoFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals("All")) {
                        f1 = new RecordedVideoFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.liveTab)) {
                        f1 = new LiveCourseFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(AppUtils.getString(2132017455))) {
                        f1 = new MyCoursesFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals("Demo")) {
                        f1 = new FreeContentFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.testSeriesTab)) {
                        f1 = new TestSeriesFragment3();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(AppUtils.getString(2132017222))) {
                        new DoubtsFragment();
                        f1 = DoubtsFragment.newInstance(fcf.courseId, false, false);
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(AppUtils.getString(2132018099))) {
                        new DoubtsFragment();
                        f1 = DoubtsFragment.newInstance(fcf.courseId, true, false);
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(AppUtils.getString(2132017708))) {
                        f1 = new FeedFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals("Timetable")) {
                        f1 = new CourseListFragment3();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(AppUtils.getString(2132017908))) {
                        f1 = new ScheduleFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(AppUtils.getString(2132018732))) {
                        f1 = new ImageUploadFragment2();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(AppUtils.getString(2132018376))) {
                        f1 = new QuizListFragment();
                        f1.setArguments(bundle0);
                    } else if (tabTitle.equals(fcf.chatRoomTab)) {
                        new FolderCourseChatRoomFragment();
                        FolderCourseChatRoomFragment cr = new FolderCourseChatRoomFragment();
                        cr.initialized = false;
                        f1 = cr;
                        f1.setArguments(bundle0);
                    } else {
                        // Unmatched titles fall back to the live course page here too.
                        f1 = new LiveCourseFragment();
                        f1.setArguments(bundle0);
                    }
                }
                break;

            case 1:
                CourseTabsFragment ctf = (CourseTabsFragment) owner;
                // Category pages are built in advance by CategoryTabsTask and looked up by title.
                // requireNonNull throws if a title in tabNames has no entry in tabFragments, so
                // the two must be filled together.
                f1 = Objects.requireNonNull((Fragment) ctf.tabFragments.get(ctf.tabNames.get(position)));
                break;

            case 2:
                // Only a tab titled exactly Test Series gets BlankFragment; every other purchases
                // tab gets InfoFragment.
                f1 = ((String) ((PurchasesFragment) owner).tabTitles.get(position)).equals("Test Series")
                        ? new BlankFragment() : new InfoFragment();
                break;

            case 3:
                SubjectTabsFragment stf = (SubjectTabsFragment) owner;
                String tab = stf.tabTitles.get(position);
                // Subject tabs are matched against string resources. The final else repeats
                // TestSeriesFragment7, so unknown titles get the same page as the third known tab.
                if (tab.equals(stf.resources.getString(2132017914))) {
                    f1 = new TestSeriesFragment2();
                } else if (tab.equals(stf.resources.getString(2132018112))) {
                    f1 = new BlankFragment(0);
                } else if (tab.equals(stf.resources.getString(2132017227))) {
                    f1 = new TestSeriesFragment7();
                } else if (tab.equals(stf.resources.getString(2132018344))) {
                    f1 = new ResultsFragment();
                } else if (tab.equals(stf.resources.getString(2132018600))) {
                    f1 = new TelegramFragment();
                } else {
                    f1 = new TestSeriesFragment7();
                }
                break;

            case 4:
                FreeCoursesFragment3 etf = (FreeCoursesFragment3) owner;
                String tab2 = etf.tabs.get(position);
                Bundle bundle2 = new Bundle();
                bundle2.putString("examid", etf.examId);
                // Content is matched by literal text and the others by resources. The last two
                // branches both build ExamDetailsFragment, so any unmatched title shows exam
                // details.
                if (tab2.equals("Content")) {
                    f1 = new ExamContentFragment();
                    f1.setArguments(bundle2);
                } else if (tab2.equals(etf.context.getResources().getString(2132017916))) {
                    f1 = new FreeCoursesFragment();
                    f1.setArguments(bundle2);
                } else if (tab2.equals(etf.context.getResources().getString(2132017902))) {
                    f1 = new ExamDetailsFragment();
                    f1.setArguments(bundle2);
                } else {
                    f1 = new ExamDetailsFragment();
                    f1.setArguments(bundle2);
                }
                break;

            default:
                // This plain Fragment is returned as is for positions above 2, since only
                // positions 0 to 2 replace it. c reports 3 for this page type.
                f1 = new Fragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("examid", ((ExamFragment) owner).examId);
                if (position == 0) {
                    f1 = new ExamDetailsFragment();
                    f1.setArguments(bundle3);
                } else if (position == 1) {
                    f1 = new ExamListFragment();
                    f1.setArguments(bundle3);
                } else if (position == 2) {
                    f1 = new ExamContentFragment();
                    f1.setArguments(bundle3);
                }
                break;
        }
        return f1;
    }
}
