/*
 * Handles four click actions for a course details screen, chosen by the $r8$classId given at
 * construction together with the fragment whose fields it reads and writes. Case 0 builds and
 * shows a purchase bottom sheet, stores its child views in the fragment and wires its buttons, one
 * of them to a new instance of this class with id 1. Case 1 closes that sheet and calls the
 * payment API, so it relies on case 0 having set bottomSheet first. Case 2 and the default branch
 * act on the fragment's password dialog.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.datastore.preferences.protobuf.W;

public final /* synthetic */ class BottomSheetClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value runs the
     * password-submit branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CourseDetailsFragment f$0;

    public /* synthetic */ BottomSheetClickListener2(CourseDetailsFragment courseDetailsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = courseDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        CourseDetailsFragment fragment = this.f$0;

        switch (i) {
            case 0:
                CourseDetailsFragment courseDetailsFragment = fragment;
                courseDetailsFragment.getClass();
                // A new dialog is created on every click and replaces whatever bottomSheet held,
                // so the view fields set below always point into the latest sheet.
                courseDetailsFragment.bottomSheet = new BottomSheetDialog(courseDetailsFragment.getActivity());
                courseDetailsFragment.bottomSheet.setContentView(2131558740);
                courseDetailsFragment.bottomSheet.setCanceledOnTouchOutside(true);
                courseDetailsFragment.discountButton = (TextView) courseDetailsFragment.bottomSheet.findViewById(2131361927);
                courseDetailsFragment.applyCouponLayout = (LinearLayout) courseDetailsFragment.bottomSheet.findViewById(2131362283);
                courseDetailsFragment.couponInput = (EditText) courseDetailsFragment.bottomSheet.findViewById(2131362286);
                courseDetailsFragment.extraLayout = (LinearLayout) courseDetailsFragment.bottomSheet.findViewById(2131364120);
                courseDetailsFragment.couponResultLayout = (LinearLayout) courseDetailsFragment.bottomSheet.findViewById(2131362285);
                courseDetailsFragment.couponIcon = (ImageView) courseDetailsFragment.bottomSheet.findViewById(2131362282);
                courseDetailsFragment.couponText = (TextView) courseDetailsFragment.bottomSheet.findViewById(2131362284);
                // GONE, unlike INVISIBLE, leaves no empty space for the discount button in the
                // sheet when discounts are off.
                if (courseDetailsFragment.paymentViewModel.isDiscountEnabled()) {
                    courseDetailsFragment.discountButton.setVisibility(View.VISIBLE);
                } else {
                    courseDetailsFragment.discountButton.setVisibility(View.GONE);
                }
                courseDetailsFragment.discountButton.setOnClickListener(new DiscountDialogListener(courseDetailsFragment, 1));
                courseDetailsFragment.extraLayout.setOnClickListener(new DiscountDialogListener(courseDetailsFragment, 2));
                ((LinearLayout) courseDetailsFragment.bottomSheet.findViewById(2131363693)).setOnClickListener(new BottomSheetClickListener2(courseDetailsFragment, 1));
                // The row found just above gets a listener with id 1, which later dismisses this
                // same sheet through the bottomSheet field before paying.
                if (!courseDetailsFragment.bottomSheet.isShowing()) {
                    courseDetailsFragment.bottomSheet.show();
                }
                break;
            case 1:
                CourseDetailsFragment courseDetailsFragment2 = fragment;
                // The sheet is dismissed before callPaymentApi runs, and the call passes the
                // fragment's self and driveCourse with three zero arguments.
                courseDetailsFragment2.bottomSheet.dismiss();
                courseDetailsFragment2.courseViewModel.callPaymentApi(courseDetailsFragment2.self, courseDetailsFragment2.driveCourse, 0, 0, 0);
                break;
            case 2:
                fragment.passwordDialog.dismiss();
                break;
            default:
                CourseDetailsFragment courseDetailsFragment3 = fragment;
                // There are three outcomes. If W.A returns true for passwordInput, an error toast
                // appears and the dialog stays open. If W.c returns exactly 10, the dialog closes
                // and requestDemo gets the course id and the typed text. Any other value shows a
                // different error toast.
                if (W.A(courseDetailsFragment3.passwordInput)) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) courseDetailsFragment3.getActivity();
                    Toast.makeText(appCompatActivity, appCompatActivity.getResources().getString(2132018304), Toast.LENGTH_LONG).show();
                    break;
                } else if (W.c(courseDetailsFragment3.passwordInput) == 10) {
                    courseDetailsFragment3.passwordDialog.dismiss();
                    courseDetailsFragment3.courseViewModel.requestDemo(courseDetailsFragment3.self, courseDetailsFragment3.driveCourse.getId(), courseDetailsFragment3.passwordInput.getText().toString());
                    break;
                } else {
                    AppCompatActivity appCompatActivity2 = (AppCompatActivity) courseDetailsFragment3.getActivity();
                    Toast.makeText(appCompatActivity2, appCompatActivity2.getResources().getString(2132018290), Toast.LENGTH_LONG).show();
                    break;
                }
        }
    }
}
