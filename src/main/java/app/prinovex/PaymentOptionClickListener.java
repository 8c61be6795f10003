/*
 * Handles a tap on a payment option in a bottom sheet. It passes the order to priceAtSheetTotal
 * and, when the order's test-pass flag is "1", passes the TESTPASS_SUBSCRIPTION_LIST key to W.s.
 * It then closes the sheet and starts payment through the view model. Modes 0 and 2 call
 * createQRCode, and every other mode, including mode 1 set by the second constructor, calls
 * initiatePayment. Both calls receive the same listener and order.
 */
package app.prinovex;

import android.view.View;

import androidx.datastore.preferences.protobuf.W;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.CustomPaymentListener2;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomOrderModel order;
    public final PaymentHandler owner;
    public final BottomSheetDialog dialog;
    public final CustomPaymentViewModel viewModel;
    public final CustomPaymentListener2 paymentListener;

    public PaymentOptionClickListener(CustomOrderModel customOrderModel, PaymentHandler paymentHandler, BottomSheetDialog bottomSheetDialog, CustomPaymentViewModel customPaymentViewModel, CustomPaymentListener2 customPaymentListener2, int i7) {
        this.mode = i7;
        this.order = customOrderModel;
        this.owner = paymentHandler;
        this.dialog = bottomSheetDialog;
        this.viewModel = customPaymentViewModel;
        this.paymentListener = customPaymentListener2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Runs first in every mode, so each payment call gets the order after priceAtSheetTotal
        // has handled it.
        this.owner.priceAtSheetTotal(this.order);
        switch (this.mode) {
            case 0: {
                // isTestPassSelected is a string flag that counts only when it is exactly "1"; the
                // null check comes first because equals is called on it.
                if (this.order.isTestPassSelected() != null && this.order.isTestPassSelected().equals("1")) {
                    W.s(this.owner.preferences, "TESTPASS_SUBSCRIPTION_LIST");
                }
                this.dialog.dismiss();
                this.viewModel.createQRCode(this.paymentListener, this.order);
                return;
            }
            case 1: {
                // Mode 1 dismisses before the test-pass check, unlike the other modes; both steps
                // still finish before initiatePayment.
                this.dialog.dismiss();
                if (this.order.isTestPassSelected() != null && this.order.isTestPassSelected().equals("1")) {
                    W.s(this.owner.preferences, "TESTPASS_SUBSCRIPTION_LIST");
                }
                this.viewModel.initiatePayment(this.paymentListener, this.order);
                return;
            }
            case 2: {
                if (this.order.isTestPassSelected() != null && this.order.isTestPassSelected().equals("1")) {
                    W.s(this.owner.preferences, "TESTPASS_SUBSCRIPTION_LIST");
                }
                this.dialog.dismiss();
                this.viewModel.createQRCode(this.paymentListener, this.order);
                return;
            }
            default: {
                if (this.order.isTestPassSelected() != null && this.order.isTestPassSelected().equals("1")) {
                    W.s(this.owner.preferences, "TESTPASS_SUBSCRIPTION_LIST");
                }
                this.dialog.dismiss();
                this.viewModel.initiatePayment(this.paymentListener, this.order);
                return;
            }
        }
    }

    /**
     * Builds a listener fixed to mode 1, so its click always calls initiatePayment. Its arguments
     * come in a different order from the other constructor's.
     */
    public PaymentOptionClickListener(BottomSheetDialog bottomSheetDialog, CustomOrderModel customOrderModel, PaymentHandler paymentHandler, CustomPaymentViewModel customPaymentViewModel, CustomPaymentListener2 customPaymentListener2) {
        this.mode = 1;
        this.dialog = bottomSheetDialog;
        this.order = customOrderModel;
        this.owner = paymentHandler;
        this.viewModel = customPaymentViewModel;
        this.paymentListener = customPaymentListener2;
    }
}
