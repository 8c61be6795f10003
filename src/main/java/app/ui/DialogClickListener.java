/*
 * One click listener serves several buttons of CourseDetailFragment2, and kind picks the action.
 * Kind 0 builds and shows an OTP dialog whose resend and verify buttons use PaymentClickListener
 * variants 3 and 4. Kind 1 resets the discount model and opens a coupon bottom sheet whose buttons
 * use variants 0 to 2. Kind 2 sends the entered OTP for demo verification. Any other value
 * dismisses otpDialog. The dialog and sheet views are stored in the owner's fields so the owner's
 * code can reach them later.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.appx.core.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final CourseDetailFragment2 owner;

    public DialogClickListener(CourseDetailFragment2 owner, int variant) {
        this.kind = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CourseDetailFragment2 fragment = owner;
                // A new dialog replaces the owner's previous one each time this runs, and the
                // input and buttons are bound from the new dialog.
                fragment.dialog = new Dialog(fragment.activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                fragment.dialog.requestWindowFeature(1);
                // The transparent window background leaves only the layout's own drawing visible.
                fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fragment.dialog.setContentView(R.layout.otp_dialog_layout);
                fragment.inputField = (EditText) fragment.dialog.findViewById(R.id.et_otp);
                fragment.verifyButton = (Button) fragment.dialog.findViewById(R.id.verifyBtn);
                fragment.resendButton = (Button) fragment.dialog.findViewById(R.id.btnResend);
                fragment.dialog.show();
                fragment.resendButton.setOnClickListener(new PaymentClickListener(fragment, 3));
                fragment.verifyButton.setOnClickListener(new PaymentClickListener(fragment, 4));
                break;
            case 1:
                CourseDetailFragment2 c = owner;
                c.paymentViewModel2.resetDiscountModel();
                c.bottomSheet = new BottomSheetDialog(c.getActivity());
                c.bottomSheet.setContentView(R.layout.sheet_coupon_code);
                c.bottomSheet.setCanceledOnTouchOutside(true);
                // Each view is read from the newly created sheet and stored on the owner.
                c.couponTitleView = c.bottomSheet.findViewById(R.id.tv_coupon_code);
                c.couponLoadingLayout = c.bottomSheet.findViewById(R.id.pb_coupon);
                c.couponInput = c.bottomSheet.findViewById(R.id.et_coupon);
                c.couponContainer = c.bottomSheet.findViewById(R.id.removeCouponCtr);
                c.couponResultLayout = c.bottomSheet.findViewById(R.id.coupon_result_ll);
                c.couponIconView = c.bottomSheet.findViewById(R.id.coupon_iv);
                c.couponMessageView = c.bottomSheet.findViewById(R.id.coupon_tv);
                // The coupon title shows only when the payment view model reports that discounts
                // are enabled.
                if (c.paymentViewModel2.isDiscountEnabled()) {
                    c.couponTitleView.setVisibility(View.VISIBLE);
                } else {
                    c.couponTitleView.setVisibility(View.GONE);
                }
                c.couponTitleView.setOnClickListener(new PaymentClickListener(c, 0));
                c.couponContainer.setOnClickListener(new PaymentClickListener(c, 1));
                c.bottomSheet.findViewById(R.id.applyBtn).setOnClickListener(new PaymentClickListener(c, 2));
                if (!c.bottomSheet.isShowing()) {
                    c.bottomSheet.show();
                }
                break;
            case 2:
                // This reads the OTP typed into the owner's otpTextView and passes it with the
                // course id and owner.fragment.
                owner.courseViewModel.requestDemoVerification(owner.fragment, owner.course.getId(), owner.otpTextView.getOTP());
                break;
            default:
                // Every kind other than 0, 1 and 2 lands here.
                owner.otpDialog.dismiss();
                break;
        }
    }
}
