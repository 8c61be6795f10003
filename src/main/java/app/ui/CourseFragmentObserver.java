/*
 * Refreshes a CourseFragment's views when LiveData it observes changes, with the int given at
 * construction choosing which payload onChanged expects. The Google Drive branch only stops the
 * swipe-refresh spinner. The sub-category branch builds a new pager adapter from the response
 * types and the fragment's courseCategory, and leaves the current adapter in place when the
 * response is null.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.appx.core.adapter.CourseSubCategoryAdapter;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.GoogleDriveCourseListResponse;

public final class CourseFragmentObserver implements Observer {
    public final int observerType;
    public final CourseFragment fragment;

    public CourseFragmentObserver(CourseFragment courseFragment, int i) {
        this.observerType = i;
        this.fragment = courseFragment;
    }

    // Type 0 observes the Google Drive course list, any other type the course sub-categories
    @Override
    public final void onChanged(Object obj) {
        CourseFragment courseFragment = this.fragment;
        // Each branch casts its payload unchecked, so an observer built with the wrong type for
        // its LiveData throws ClassCastException on the first change.
        switch (this.observerType) {
            case 0:
                GoogleDriveCourseListResponse response = (GoogleDriveCourseListResponse) obj;
                courseFragment.swipeRefresh.setRefreshing(false);
                break;
            default:
                CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) obj;
                if (courseSubCategoryResponse != null) {
                    CourseSubCategoryAdapter adapter = new CourseSubCategoryAdapter(courseFragment.getChildFragmentManager(), courseSubCategoryResponse.getTypes(), courseFragment.courseCategory, Boolean.TRUE);
                    courseFragment.viewPager.setAdapter(adapter);
                    break;
                } else {
                    courseFragment.getClass();
                    break;
                }
        }
    }
}
