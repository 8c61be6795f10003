/*
 * One click handler serving several controls of CourseDetailsFragment, with the action given at
 * construction choosing the job. Action 0 opens the password dialog, 1 reveals coupon entry, 2
 * submits a coupon, 3 submits the demo OTP, and any other value closes the OTP dialog. It reads
 * and writes the fragment's fields directly, so the views and view models each branch uses must be
 * set before the matching control can be clicked.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.W;

import com.appx.core.model.DiscountRequestModel;

public final class DiscountDialogListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailsFragment fragment;

    public DiscountDialogListener(CourseDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        int action=this.action;
        CourseDetailsFragment fragment=this.fragment;
        switch (action) {
            case 0:
                fragment.getClass();
                fragment.passwordDialog = new Dialog(fragment.getActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView adds content. Colour 0 is fully transparent, so only the layout's
                // own drawing shows.
                fragment.passwordDialog.requestWindowFeature(1);
                fragment.passwordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                fragment.passwordDialog.setContentView(2131558744);
                fragment.passwordInput = (EditText) fragment.passwordDialog.findViewById(2131363366);
                fragment.submitButton = (Button) fragment.passwordDialog.findViewById(2131364122);
                fragment.cancelButton = (Button) fragment.passwordDialog.findViewById(2131362106);
                // The dialog's buttons get their listeners, with actions 2 and 3, after show. Each
                // click here builds a fresh dialog and replaces the fragment's references to the
                // dialog, input and buttons.
                fragment.passwordDialog.show();
                fragment.cancelButton.setOnClickListener(new BottomSheetClickListener2(fragment,2));
                fragment.submitButton.setOnClickListener(new BottomSheetClickListener2(fragment,3));
                return;
            case 1:
                fragment.applyCouponLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                if (W.A(fragment.couponInput)) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(2132017444), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Sends the coupon text exactly as typed, along with the current course id;
                    // the empty string and "6" are passed as they stand.
                    fragment.paymentViewModel.discount(fragment.self, new DiscountRequestModel(fragment.couponInput.getText().toString(), "", "6", fragment.driveCourse.getId()));
                    return;
                }
            case 3:
                // The OTP is read from otpInput at click time, together with the course id.
                fragment.courseViewModel.requestDemoVerification(fragment.self, fragment.driveCourse.getId(), fragment.otpInput.getOTP());
                return;
            default:
                fragment.otpDialog.dismiss();
                return;
        }

    }
}
