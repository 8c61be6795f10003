/*
 * Handles a tap on one option of a purchase bottom sheet. It records on the fragment whether a
 * book or study material is wanted and closes the sheet. Then it either opens payment for the
 * course or, for the book option, opens the book order screen.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookOptionClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FolderCourseFragment fragment;
    public final CourseModel course;
    public final int type;

    public BookOptionClickListener(BottomSheetDialog dialog, FolderCourseFragment fragment, CourseModel course, int type) {
        this.type = type;
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 clears bookRequired and type 2 clears studyMaterialRequired, each before paying.
        // Type 1 sets bookRequired and passes the course to BookOrderDetailActivity under the
        // "courseModel" key. Any other value sets studyMaterialRequired to 1 before paying.
        switch (type) {
            case 0:
                fragment.bookRequired = 0;
                dialog.dismiss();
                fragment.openPaymentSheet(course);
                return;
            case 1:
                this.fragment.bookRequired = 1;
                dialog.dismiss();
                fragment.dismissPleaseWaitDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", course);
                Intent intent = new Intent(fragment.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                return;
            case 2:
                dialog.dismiss();
                fragment.studyMaterialRequired = 0;
                fragment.openPaymentSheet(course);
                return;
            default:
                dialog.dismiss();
                fragment.studyMaterialRequired = 1;
                fragment.openPaymentSheet(course);
                return;
        }
    }

    /**
     * Same as the first constructor, with the first two parameters swapped.
     */
    public BookOptionClickListener(FolderCourseFragment fragment, BottomSheetDialog dialog, CourseModel course, int type) {
        this.type = type;
        this.fragment = fragment;
        this.dialog = dialog;
        this.course = course;
    }
}
