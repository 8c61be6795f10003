package app.callbacks;

import android.app.Activity;

import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.CustomOrderModel;

/**
 * View contract of the payment sheet's calls (CustomPaymentViewModel): the order created for the
 * gateway, the payment QR code created, a pay-later transaction created, a transaction's status.
 */
public interface CustomPaymentListener2 {
    void showPleaseWaitDialog();

    void dismissPleaseWaitDialog();

    /** The gateway order for the item was created: open the gateway's checkout. */
    void startPayment(CustomOrderModel orderModel);

    void razorPayCheckout(Activity activity, CustomOrderModel orderModel);

    /** The payment QR code was created: show it. */
    void qrCodeCreated();

    void transactionCreated(BharatXDataModel model);

    void transactionStatus(String paymentId);
}
