/*
 * Pairs a DialogPaymentModel, fixed at construction, with a pricing-plan id that may be set
 * afterwards.
 */
package com.appx.core.model;

public class InterestedPaymentModel {

    /**
     * Neither constructor sets this, so it is null until setPricingPlanId runs.
     */
    private String pricingPlanId;
    /** The item the user is interested in buying. */
    private final DialogPaymentModel paymentModel;

    public InterestedPaymentModel(DialogPaymentModel model) {
        this.paymentModel = model;
    }

    public InterestedPaymentModel(DialogPaymentModel model, StoreOrderModel storeOrderModel) {
        this.paymentModel = model;
    }

    public DialogPaymentModel getPaymentModel() {
        return paymentModel;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public void setPricingPlanId(String pricingPlanId) {
        this.pricingPlanId = pricingPlanId;
    }
}
