/*
 * Handles taps on the options of a course bottom sheet, with one listener per option, selected by
 * action. Every option dismisses the sheet and records a book or study-material choice on the
 * course fragment. Most options then start payment; action 1 instead opens the book order screen
 * with the course.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetOptionClickListener implements View.OnClickListener {
    /**
     * Actions 0 and 1 set bookSelected to 0 or 1; action 2 sets studyMaterialSelected to 0, and
     * any other value sets it to 1.
     */
    public final int action;
    public final BottomSheetDialog dialog;
    public final CourseDetailFragment3 fragment;
    public final CourseModel courseModel;

    /**
     * Both constructors store the same four values; only the order of the first two parameters
     * differs.
     */
    public BottomSheetOptionClickListener(BottomSheetDialog bottomSheetDialog, CourseDetailFragment3 courseDetailFragment, CourseModel courseModel, int action) {
        this.action = action;
        this.dialog = bottomSheetDialog;
        this.fragment = courseDetailFragment;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CourseDetailFragment3 courseFragment = this.fragment;
                // The choice is recorded before launchPayment runs.
                courseFragment.bookSelected = 0;
                this.dialog.dismiss();
                courseFragment.launchPayment(this.courseModel);
                return;
            }
            case 1: {
                CourseDetailFragment3 courseFragment = this.fragment;
                courseFragment.bookSelected = 1;
                this.dialog.dismiss();
                // Action 1 skips payment: it clears the wait dialog and passes the course as a
                // Serializable extra under "courseModel".
                courseFragment.dismissPleaseWaitDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", this.courseModel);
                Intent intent = new Intent(courseFragment.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                courseFragment.startActivity(intent);
                return;
            }
            case 2: {
                this.dialog.dismiss();
                CourseDetailFragment3 courseFragment = this.fragment;
                courseFragment.studyMaterialSelected = 0;
                courseFragment.launchPayment(this.courseModel);
                return;
            }
            // Reached by any action other than 0, 1 or 2.
            default: {
                this.dialog.dismiss();
                CourseDetailFragment3 courseFragment = this.fragment;
                courseFragment.studyMaterialSelected = 1;
                courseFragment.launchPayment(this.courseModel);
                return;
            }
        }
    }

    public BottomSheetOptionClickListener(CourseDetailFragment3 courseDetailFragment, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int action) {
        this.action = action;
        this.fragment = courseDetailFragment;
        this.dialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

}
