/*
 * Applies an option chosen in a bottom sheet to the course detail fragment. Types 0 and 1 set the
 * fragment's view mode and call two different refresh methods, while 2 and any higher value set
 * its order mode and refresh the list. Every case dismisses the sheet and writes the mode field
 * before the refresh call.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OptionsSheetClickListener implements View.OnClickListener {

    // Selects which sheet option this listener applies.
    public final int type;
    public final CourseDetailFragment fragment;
    public final BottomSheetDialog dialog;

    public OptionsSheetClickListener(CourseDetailFragment courseDetailFragment, BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.fragment = courseDetailFragment;
        this.dialog = bottomSheetDialog;
    }

    /**
     * The course argument is not stored, and the type is fixed at 1, so a click always selects
     * view mode 1 and the alternate list.
     */
    public OptionsSheetClickListener(CourseDetailFragment courseDetailFragment, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.type = 1;
        this.fragment = courseDetailFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Case 0 sets the mode before dismissing, while cases 2 and 3 dismiss first; in
                // both orders the field is set before any refresh runs.
                this.fragment.viewMode = 0;
                this.dialog.dismiss();
                this.fragment.refreshList();
                break;
            case 1:
                this.fragment.viewMode = 1;
                this.dialog.dismiss();
                this.fragment.refreshAlternateList();
                break;
            case 2:
                this.dialog.dismiss();
                this.fragment.orderMode = 0;
                this.fragment.refreshList();
                break;
            // Type 3 and any other unlisted value land here and select order mode 1.
            default:
                this.dialog.dismiss();
                this.fragment.orderMode = 1;
                this.fragment.refreshList();
                break;
        }
    }
}
