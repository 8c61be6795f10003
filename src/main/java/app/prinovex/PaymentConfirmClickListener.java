/*
 * Closes a bottom sheet and then hands the full payment context to PaymentHandler.processOrder.
 * The order, store order, payment details, dialog model, binding, session and listener are
 * captured at construction and passed on unchanged. The modes differ only in the final boolean,
 * which is false for mode 0 and true for every other mode.
 */
package app.prinovex;

import android.view.View;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;

import app.callbacks.BillingView;

import app.callbacks.CustomPaymentListener2;

public final class PaymentConfirmClickListener implements View.OnClickListener {
    /**
     * Selects the final processOrder flag: 0 passes false, and any other value passes true.
     */
    public final int mode;
    /**
     * Dismissed before processOrder is called, in both branches.
     */
    public final BottomSheetDialog dialog;
    public final DialogPaymentModel dialogPayment;
    public final PaymentsBinding finalBinding;
    public final BillingView finalSession;
    public final CustomPaymentListener2 listener;
    public final CustomOrderModel order;
    public final PaymentDetailsModel paymentDetails;
    public final PaymentHandler owner;
    public final StoreOrderModel storeOrder;
    public final CustomPaymentViewModel viewModel;

    /**
     * Each argument maps onto the field of the same role; the last int becomes the mode.
     */
    public PaymentConfirmClickListener(BottomSheetDialog bottomSheetDialog, PaymentHandler paymentHandler, CustomPaymentViewModel customPaymentViewModel, CustomOrderModel customOrderModel, StoreOrderModel storeOrderModel, PaymentDetailsModel paymentDetailsModel, DialogPaymentModel dialogPaymentModel, PaymentsBinding paymentsBinding, BillingView billingView, CustomPaymentListener2 customPaymentListener2, int i7) {
        this.mode = i7;
        this.dialog = bottomSheetDialog;
        this.owner = paymentHandler;
        this.viewModel = customPaymentViewModel;
        this.order = customOrderModel;
        this.storeOrder = storeOrderModel;
        this.paymentDetails = paymentDetailsModel;
        this.dialogPayment = dialogPaymentModel;
        this.finalBinding = paymentsBinding;
        this.finalSession = billingView;
        this.listener = customPaymentListener2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                // The order and store order are both passed through; this listener does not choose
                // between them.
                this.owner.processOrder(this.viewModel, this.order, this.storeOrder, this.paymentDetails, this.dialogPayment, this.finalBinding, this.finalSession, this.listener, false);
                return;
            default:
                this.dialog.dismiss();
                this.owner.processOrder(this.viewModel, this.order, this.storeOrder, this.paymentDetails, this.dialogPayment, this.finalBinding, this.finalSession, this.listener, true);
                return;
        }
    }
}
