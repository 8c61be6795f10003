/*
 * Watches a CourseSubCategoryResponse value for a CourseFragment2 and passes each non-null value
 * to the fragment's setupSubCategories, so the fragment rebuilds its sub-categories whenever the
 * observed value changes.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.appx.core.model.CourseSubCategoryResponse;

public final class CourseCategoryObserver implements Observer {
    public final int variant;
    public final CourseFragment2 owner;

    public CourseCategoryObserver(CourseFragment2 courseFragment2, int variant) {
        this.variant = variant;
        this.owner = courseFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every variant handles the response the same way.
        CourseSubCategoryResponse courseSubCategoryResponse = (CourseSubCategoryResponse) obj;
        CourseFragment2 fragment = this.owner;
        // A null value is ignored, so whatever sub-categories the fragment already shows stay as
        // they were.
        if (courseSubCategoryResponse != null) {
            fragment.setupSubCategories(courseSubCategoryResponse);
        } else {
            fragment.getClass();
        }
    }
}
