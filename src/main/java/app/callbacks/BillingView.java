package app.callbacks;

import com.appx.core.model.DiscountModel;

/** View contract of a screen that applies a discount coupon to a purchase. */
public interface BillingView {
    void showCouponMessage(DiscountModel discountModel);
}
