/*
 * Handles two checkout taps on CheckoutFragment, chosen by $r8$classId. Case 0 reads back a
 * DiscountRequestModel stored as JSON under "DISCOUNT_REQUEST_MODEL" in userPrefs and starts a
 * free purchase of its item. Any other id hides the applied-coupon view and shows the coupon input
 * again.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.DiscountRequestModel;
import com.google.gson.Gson;

public final class DiscountClickListener2 implements View.OnClickListener {
    public final int $r8$classId;
    public final CheckoutFragment this$0;

    public DiscountClickListener2(CheckoutFragment checkoutFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = checkoutFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                CheckoutFragment checkoutFragment = this.this$0;
                checkoutFragment.getClass();
                // If the key is missing, the default null reaches Gson, which returns null for
                // null input, so the tap does nothing.
                DiscountRequestModel discountRequestModel = new Gson().fromJson(checkoutFragment.userPrefs.getString("DISCOUNT_REQUEST_MODEL", (String) null), DiscountRequestModel.class);
                if (discountRequestModel != null) {
                    checkoutFragment.initiateFreePurchase(null, discountRequestModel.getItemId(), discountRequestModel.getItemType());
                    return;
                }
                return;
            default:
                CheckoutFragment fragment = this.this$0;
                fragment.dialogBinding.couponAppliedLayout.setVisibility(View.GONE);
                fragment.dialogBinding.couponInputLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
