package app.callbacks;

import com.appx.core.model.OfflineTestFormModel;

/** The offline registration form's listener: the form was posted, then the payment for the series opens. */
public interface FormListener {
    void postedSuccessfully();

    void showPayment(OfflineTestFormModel formModel);
}
