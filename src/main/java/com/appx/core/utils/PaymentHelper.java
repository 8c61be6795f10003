package com.appx.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * What one checkout is about (item, amount in paise, description) and who pays; the purchase
 * callbacks report failures through it.
 */
public class PaymentHelper {

    public Context context;
    public UserSession userSession;
    public String amountText;
    public int amount;
    public int itemId;
    public int itemType;
    public String description;
    /** The pricing plan the order was made for ("" when none). */
    public String pricingPlanId = "";

    /**
     * Records the paid purchase on the backend (post/purchaseapiv5) with the gateway's payment id;
     * BundleWrapper (kind 11) tells the user how it went.
     */
    public void recordPurchase(String paymentId) {
        int userId;
        try {
            userId = Integer.parseInt(userSession.getUserId());
        } catch (RuntimeException e) {
            userId = -1;
        }
        app.network.api.ApiClient.getInstance().getService().purchaseItem(userId, String.valueOf(itemId), paymentId, itemType,
                amountText, "0", "0", pricingPlanId).enqueue(new app.notify.BundleWrapper(this, 11));
    }

    /** Tells the user that the purchase did not go through. */
    public void handleFailure(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
