package com.appx.core.model;

public class InterestedPaymentModel {

    private String pricingPlanId;

    public InterestedPaymentModel(DialogPaymentModel model) {
    }

    public InterestedPaymentModel(DialogPaymentModel model, StoreOrderModel storeOrderModel) {
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }
}
