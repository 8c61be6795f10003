/*
 * Builds the ordered list of tab titles for a course screen from its arguments and the app
 * configuration. It then puts a TabPagerAdapter2 of kind 0, given this fragment, on a ViewPager
 * linked to the tab layout. The course id, test id, purchase flag and folder mode are read from
 * the arguments before the pager is made. A request-class button opens RequestFormActivity with
 * the course id.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A course's content tabs (TabPagerAdapter2 k0): a folder course's recorded, live, my courses, demo, test series, doubts,
 * feed, timetable, image doubts, quizzes and chat rooms; another course's live, all, upcoming, demo, test series, doubts, feed.
 * Arguments: "courseid", "testid", "isPurchased", "isFolderCourse"; optional "tabs" (the titles to show, in
 * order) and "courseIds" (sub-courses, each shown as an upcoming-classes tab after the others).
 */
public class FolderCourseTabsFragment extends BaseFragment {
    /**
     * Final, so it lasts across view recreation; onViewCreated clears it before refilling it so
     * titles are not doubled.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<String> courseIds = new ArrayList<>();
    /**
     * hasCourseIds is true only when a non-empty courseIds argument was given.
     */
    public boolean hasCourseIds, folderCourse;
    public String courseId, testId, isPurchased;
    public String liveTab = "Live", upcomingTab = "Upcoming", testSeriesTab = "Test Series", chatRoomTab = "Chat";
    public String folderLiveTab = "Live", recordedTab = "Recorded", folderUpcomingTab = "Upcoming", freeContentTab = "Demo",
            folderTestSeriesTab = "Test Series", timetableTab = "Timetable";
    public String telegramTab;
    public String myCoursesTab, doubtsTab, extendedDoubtsTab, feedTab, scheduleTab, imageUploadTab, quizTab;

    public boolean isFolderMode() {
        return folderCourse;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_pages, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty Bundle, so the strings below read as null and
        // isFolderCourse as false.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        courseId = args.getString("courseid");
        testId = args.getString("testid");
        isPurchased = args.getString("isPurchased");
        folderCourse = args.getBoolean("isFolderCourse");
        // These titles are read in onViewCreated because getString needs the fragment attached to
        // a context.
        myCoursesTab = getString(2132017455);
        doubtsTab = getString(2132017222);
        extendedDoubtsTab = getString(2132018099);
        feedTab = getString(2132017708);
        scheduleTab = getString(2132017908);
        imageUploadTab = getString(2132018732);
        quizTab = getString(2132018376);
        tabTitles.clear();
        // A caller's tabs list replaces the defaults entirely. Otherwise folder mode gives eleven
        // titles and any other course gives seven.
        if (args.getStringArrayList("tabs") != null) {
            tabTitles.addAll(args.getStringArrayList("tabs"));
        } else if (folderCourse) {
            tabTitles.addAll(Arrays.asList(recordedTab, folderLiveTab, myCoursesTab, freeContentTab, folderTestSeriesTab, doubtsTab, feedTab,
                    timetableTab, imageUploadTab, quizTab, chatRoomTab));
        } else {
            tabTitles.addAll(Arrays.asList(liveTab, "All", upcomingTab, "Demo", testSeriesTab, doubtsTab, feedTab));
        }
        // The links tab is added only to the default lists, never to a caller's tabs.
        if (args.getStringArrayList("tabs") == null && app.prinovex.ConfigAccessor.isTelegramTabEnabled()) {
            telegramTab = getString(R.string.t1_links_tab);
            tabTitles.add(telegramTab);
        }
        // Example: a course that is not a folder course, with no tabs argument, the links tab
        // enabled and courseIds [12, 15], gets 7 + 1 + 2 = 10 titles, ending with "Upcoming 12"
        // and "Upcoming 15".
        if (args.getStringArrayList("courseIds") != null) {
            courseIds = args.getStringArrayList("courseIds");
            hasCourseIds = !courseIds.isEmpty();
            for (String id : courseIds) {
                tabTitles.add(upcomingTab + " " + id);
            }
        }
        ViewPager pager = view.findViewById(R.id.view_pager);
        // Uses the child fragment manager because the pages live inside this fragment.
        pager.setAdapter(new TabPagerAdapter2(this, getChildFragmentManager(), 0));
        ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(pager);
        // the course's request form (RequestFormActivity) posts this course's id
        View request = view.findViewById(R.id.request_class_button);
        // Shown whatever the layout sets; the course id passed may be null when the argument was
        // absent.
        request.setVisibility(View.VISIBLE);
        request.setOnClickListener(v -> startActivity(new android.content.Intent(requireContext(), com.appx.core.activity.RequestFormActivity.class)
                .putExtra("courseid", courseId)));
    }
}
