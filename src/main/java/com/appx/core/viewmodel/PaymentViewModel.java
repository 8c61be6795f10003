package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** Payments of a purchase screen. */
public class PaymentViewModel extends AndroidViewModel {

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    /** Coupons can be entered for every item. */
    public boolean isDiscountEnabled() {
        return true;
    }

    /** Forgets the coupon of an earlier order. */
    public void resetDiscountModel() {
        com.appx.core.utils.AppUtils.getPreferences(getApplication()).edit().remove("DISCOUNT_REQUEST_MODEL").remove("CURRENT_DISCOUNT_MODEL").apply();
    }

    /** Checks the coupon for the item (get/discount_coupon) and hands the discount (null: not valid) to the view. */
    public void discount(app.callbacks.BillingView view, com.appx.core.model.DiscountRequestModel request) {
        new CustomPaymentViewModel(getApplication()).applyDiscount(view, request);
    }
}
