package app.callbacks;

import com.appx.core.model.CourseModel;

/** Payment for a folder course: the PaymentListener steps plus buying a chosen course. */
public interface FolderPaymentCallback extends listeners.PaymentListener {
    void proceedWithPurchase(CourseModel course);
}
