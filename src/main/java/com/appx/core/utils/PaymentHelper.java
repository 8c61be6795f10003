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

    /** Tells the user that the purchase did not go through. */
    public void handleFailure(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
