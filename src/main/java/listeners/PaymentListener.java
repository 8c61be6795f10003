package listeners;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;

/** Receives the purchase steps: the order to pay, the coupon's answer, the paid result. */
public interface PaymentListener {
    void startPayment(CustomOrderModel orderModel);

    void showCouponMessage(DiscountModel discountModel);

    void paymentSuccessful();
}
