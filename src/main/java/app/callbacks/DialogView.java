package app.callbacks;

import com.appx.core.model.CustomOrderModel;

/** View contract of a screen that runs the purchase dialog: the order to pay, the paid result. */
public interface DialogView {
    void hideDialog();

    void startPayment(CustomOrderModel orderModel);

    void paymentSuccessful();
}
