/*
 * Asks the implementer to start payment for a given OrderModel.
 */
package app.callbacks;

import com.appx.core.model.OrderModel;

public interface PaymentView extends BaseView {
    void startPayment(OrderModel model);

}
