/*
 * Click handler for the course detail screen; the action code passed to the constructor, not the
 * clicked view, decides what happens, and every code other than 0 closes the fragment's dialog.
 */
package app.ui;

import android.view.View;

import com.appx.core.viewmodel.CourseViewModel;

public final class CourseActionClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment fragment;

    public CourseActionClickListener(CourseDetailFragment courseDetailFragment, int action) {
        this.action = action;
        this.fragment = courseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseDetailFragment courseDetailFragment = this.fragment;
                CourseViewModel courseViewModel = courseDetailFragment.courseViewModel;
                CourseDetailFragment courseDetailFragment2 = courseDetailFragment.detailFragment;
                courseDetailFragment.getClass();
                throw null;
            default:
                // The fragment's dialog field must be set before such a click arrives, or this
                // call throws.
                this.fragment.dialog.dismiss();
                break;
        }
    }
}
