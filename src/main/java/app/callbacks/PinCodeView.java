/*
 * Receives products and loading state, a pin-code status with a message, and a kill request; the
 * status Boolean is boxed, so null is possible.
 */
package app.callbacks;

import java.util.List;

public interface PinCodeView extends BaseView {
    void setProducts(List<com.appx.core.model.ProductDataItem> products);

    void loadingData(boolean isLoading);

    void pinCodeStatus(Boolean success, String message);

    void kill();
}
