/*
 * Sends the typed coupon code to CustomPaymentViewModel.applyDiscount, together with the item type
 * key and item id from the dialog's payment model and the BillingView session.
 */
package app.prinovex;

import android.content.Context;
import android.view.View;

import androidx.datastore.preferences.protobuf.W;

import com.appx.core.adapter.ToastHelper;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import app.binding.PaymentsBinding;

import app.callbacks.BillingView;

public final class ApplyDiscountClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentsBinding binding;
    public final DialogPaymentModel dialogPayment;
    public final PaymentHandler ownerPayment;
    public final BillingView session;
    /**
     * Receives the discount request; the outcome is reported through the BillingView passed with
     * it.
     */
    public final CustomPaymentViewModel viewModel;

    public ApplyDiscountClickListener(PaymentsBinding paymentsBinding, PaymentHandler paymentHandler, CustomPaymentViewModel customPaymentViewModel, BillingView billingView, DialogPaymentModel dialogPaymentModel, int i7) {
        this.mode = i7;
        this.binding = paymentsBinding;
        this.ownerPayment = paymentHandler;
        this.viewModel = customPaymentViewModel;
        this.session = billingView;
        this.dialogPayment = dialogPaymentModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentsBinding paymentsBinding = this.binding;
        // An empty coupon field only shows a message.
        if (W.c(paymentsBinding.couponField) == 0) {
            Context context = this.ownerPayment.context;
            // The message is a string resource shown through the owner's context.
            ToastHelper.showToast(context, 2132017444, context, 0);
        } else {
            // The request carries the coupon text, an empty second field, the item type key as a
            // string and the item id. The dialog model's item type must be non-null here, or
            // getKey throws.
            DiscountRequestModel discountRequestModel = new DiscountRequestModel(paymentsBinding.couponField.getText().toString(), "", String.valueOf(this.dialogPayment.getItemType().getKey()), this.dialogPayment.getItemId());
            this.viewModel.applyDiscount(this.session, discountRequestModel);
        }
    }
}
