/*
 * Click handling for the coupon flows of a CourseDetailFragment, where one class serves several
 * views and the variant passed at construction picks the behaviour. Variant 0 builds a coupon
 * dialog and variant 1 builds a coupon bottom sheet; each stores its views in the fragment's
 * fields and registers new instances of this class on them. The dialog's cancel and validate
 * buttons get variants 2 and 3, and the sheet's views get 4, 5 and 6. Those later variants read
 * fields that are assigned only after variant 0 or 1 has run, and every view and dialog they touch
 * is kept on the owning fragment.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.W;

import com.appx.core.R;
import com.appx.core.model.DiscountRequestModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DiscountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 5 fall to the default branch, which this
     * class itself only creates as 6.
     */
    public final int variant;
    public final CourseDetailFragment owner;

    public DiscountClickListener(CourseDetailFragment courseDetailFragment, int variant) {
        this.variant = variant;
        this.owner = courseDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // A new dialog is built on every click and replaces the fragment's previous
                // reference. Its views are looked up only after setContentView, which supplies the
                // views that findViewById searches.
                this.owner.couponDialog = new Dialog(this.owner.activity);
                CourseDetailFragment fragment = this.owner;
                fragment.couponDialog.requestWindowFeature(1);
                fragment.couponDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                fragment.couponDialog.setContentView(2131558744);
                fragment.dialogCouponInput = (EditText) fragment.couponDialog.findViewById(2131363366);
                fragment.validateButton = (Button) fragment.couponDialog.findViewById(2131364122);
                fragment.cancelButton = (Button) fragment.couponDialog.findViewById(2131362106);
                fragment.couponDialog.show();
                // Variants 2 and 3 act on the couponDialog and dialogCouponInput fields that were
                // just assigned above.
                fragment.cancelButton.setOnClickListener(new DiscountClickListener(fragment, 2));
                fragment.validateButton.setOnClickListener(new DiscountClickListener(fragment, 3));
                return;
            }
            case 1:
                this.owner.discountViewModel.resetDiscountModel();
                this.owner.couponSheet = new BottomSheetDialog(this.owner.getActivity());
                this.owner.couponSheet.setContentView(2131558740);
                this.owner.couponSheet.setCanceledOnTouchOutside(true);
                this.owner.noCouponText = (TextView) this.owner.couponSheet.findViewById(2131361927);
                this.owner.couponLayout = (LinearLayout) this.owner.couponSheet.findViewById(2131362283);
                this.owner.couponInput = (EditText) this.owner.couponSheet.findViewById(2131362286);
                this.owner.validateLayout = (LinearLayout) this.owner.couponSheet.findViewById(2131364120);
                this.owner.successfulCouponLayout = (LinearLayout) this.owner.couponSheet.findViewById(2131362285);
                this.owner.cancelCouponImage = (ImageView) this.owner.couponSheet.findViewById(2131362282);
                this.owner.subtitleText = (TextView) this.owner.couponSheet.findViewById(2131362284);
                // noCouponText is shown when isDiscountEnabled returns true and hidden otherwise.
                // Tapping it (variant 4) makes couponLayout visible.
                if (this.owner.discountViewModel.isDiscountEnabled()) {
                    this.owner.noCouponText.setVisibility(View.VISIBLE);
                } else {
                    this.owner.noCouponText.setVisibility(View.GONE);
                }
                this.owner.noCouponText.setOnClickListener(new DiscountClickListener(this.owner, 4));
                // Variant 5 validates the code typed in couponInput. Variant 6 lands in the
                // default branch, which dismisses the sheet and calls the payment API directly.
                this.owner.validateLayout.setOnClickListener(new DiscountClickListener(this.owner, 5));
                ((LinearLayout) this.owner.couponSheet.findViewById(2131363693)).setOnClickListener(new DiscountClickListener(this.owner, 6));
                if (!this.owner.couponSheet.isShowing()) {
                    this.owner.couponSheet.show();
                    return;
                }
                return;
            case 2:
                this.owner.couponDialog.dismiss();
                return;
            case 3: {
                CourseDetailFragment fragment = this.owner;
                // When W.A returns true for the dialog's input, a toast from a string resource is
                // shown. Otherwise the result of W.c is compared with 10, and any other value
                // produces the invalid-code toast.
                if (W.A(fragment.dialogCouponInput)) {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(2132018304), Toast.LENGTH_LONG).show();
                } else {
                    if (W.c(fragment.dialogCouponInput) == 10) {
                        fragment.couponDialog.dismiss();
                        throw null;
                    }
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.invalid_code_3), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 4:
                this.owner.couponLayout.setVisibility(View.VISIBLE);
                return;
            case 5: {
                CourseDetailFragment fragment = this.owner;
                // When W.A is true for couponInput, the user gets a short toast and no request is
                // made. When discountApiEnabled is set, the typed code and the course id go into a
                // DiscountRequestModel, which is sent through discountViewModel with the
                // fragment's paymentCallback.
                if (W.A(fragment.couponInput)) {
                    Toast.makeText(fragment.activity, fragment.getActivity().getResources().getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
                    return;
                } else if (fragment.discountApiEnabled) {
                    fragment.discountViewModel.discount(fragment.paymentCallback, new DiscountRequestModel(fragment.couponInput.getText().toString(), "", "1", fragment.courseModel.getId()));
                    return;
                } else {
                    fragment.couponInput.getText().toString();
                    throw null;
                }
            }
            default:
                this.owner.couponSheet.dismiss();
                // Reached by variant 6 and any other value. The sheet is dismissed before
                // callPaymentApi runs with the current courseModel and three zero arguments.
                this.owner.paymentViewModel.callPaymentApi(this.owner.paymentCallback, this.owner.courseModel, 0, 0, 0);
                return;
        }
    }
}
