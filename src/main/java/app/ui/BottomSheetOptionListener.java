/*
 * Click handler for a bottom-sheet option: it closes the sheet, sets the owning
 * CourseListFragment's compulsoryFlag from the chosen option and then opens that fragment's
 * payment dialog for the stored course.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetOptionListener implements View.OnClickListener {
    public final int option;
    public final BottomSheetDialog dialog;
    public final CourseListFragment owner;
    public final CourseModel course;

    public BottomSheetOptionListener(BottomSheetDialog bottomSheetDialog, CourseListFragment courseListFragment, CourseModel courseModel, int option) {
        this.option = option;
        this.dialog = bottomSheetDialog;
        this.owner = courseListFragment;
        this.course = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Option 0 sets compulsoryFlag to 0, and every other value, negative ones included, sets
        // it to 1. In both branches the flag is written before openPaymentDialog is called.
        switch (this.option) {
            case 0: {
                this.dialog.dismiss();
                CourseListFragment owner = this.owner;
                owner.compulsoryFlag = 0;
                owner.openPaymentDialog(this.course);
                return;
            }
            default: {
                this.dialog.dismiss();
                CourseListFragment owner = this.owner;
                owner.compulsoryFlag = 1;
                owner.openPaymentDialog(this.course);
                return;
            }
        }
    }
}
