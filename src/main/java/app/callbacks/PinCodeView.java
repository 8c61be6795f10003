package app.callbacks;

import java.util.List;

public interface PinCodeView extends BaseView {
    void setProducts(List products);

    void loadingData(boolean isLoading);

    void pinCodeStatus(Boolean success, String message);

    void kill();
}
