/*
 * Fills the payment sheet's coupon hint from the list of featured discounts. It hides the hint
 * when there is nothing to offer or the item disables codes. Otherwise it shows the first
 * discount, and a tap fills the coupon field and asks the view model to apply that code.
 */
package app.binding;

import android.view.View;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import java.util.List;

import app.callbacks.BillingView;
import app.prinovex.PaymentHandler;

/**
 * Receives the featured discounts of the item on the payment sheet: the first one is offered under
 * the coupon entry; a tap puts its code in the coupon field and applies it.
 */
public final class DiscountCallback {
    public final PaymentsBinding binding;
    public final PaymentHandler handler;
    public final CustomPaymentViewModel viewModel;
    public final BillingView billingView;
    public final DialogPaymentModel model;

    public DiscountCallback(PaymentsBinding binding, PaymentHandler handler, CustomPaymentViewModel viewModel,
            BillingView billingView, DialogPaymentModel model) {
        this.binding = binding;
        this.handler = handler;
        this.viewModel = viewModel;
        this.billingView = billingView;
        this.model = model;
    }

    public void setFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {
        // The flag is compared with the string "1", so a null flag counts as enabled.
        if (discounts == null || discounts.isEmpty() || "1".equals(model.getDisableDiscountCode())) {
            binding.discountHintView.setVisibility(View.GONE);
            return;
        }
        final FeaturedDiscountDataModel discount = discounts.get(0);
        binding.discountHintView.setVisibility(View.VISIBLE);
        // A null title becomes an empty string, so the formatted text never shows "null".
        binding.discountHintView.setText(handler.context.getString(com.appx.core.R.string.payments_coupon_offer,
                discount.getCouponCode(), discount.getTitle() == null ? "" : discount.getTitle()));
        binding.discountHintView.setOnClickListener(v -> {
            binding.contentView.setVisibility(View.VISIBLE);
            binding.couponField.setText(discount.getCouponCode());
            // The request carries the coupon code, an empty second field, the item type key as
            // text (key 3 becomes "3") and the item id.
            viewModel.applyDiscount(billingView, new DiscountRequestModel(discount.getCouponCode(), "",
                    String.valueOf(model.getItemType().getKey()), model.getItemId()));
        });
    }
}
