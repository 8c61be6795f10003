/*
 * Clears the stored discount and price selections from the owner's preferences when a dialog is
 * dismissed. Mode 0 passes the discount key to W.s and removes the price without GST and the
 * selected price-plan and subscription entries. Any other mode passes both the discount key and
 * the price-without-GST key to W.s.
 */
package app.prinovex;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.datastore.preferences.protobuf.W;

public final class DiscountDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final PaymentHandler owner;

    public DiscountDismissListener(PaymentHandler paymentHandler, int i7) {
        this.mode = i7;
        this.owner = paymentHandler;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0: {
                PaymentHandler paymentHandler = this.owner;
                W.s(paymentHandler.preferences, "SELECTED_DISCOUNT_MODEL");
                SharedPreferences preferences = paymentHandler.preferences;
                // Each removal uses its own editor and apply, so the three writes are committed
                // separately and asynchronously.
                preferences.edit().remove("PRICE_WITHOUT_GST").apply();
                preferences.edit().remove("COURSE_SELECTED_PRICE_PLAN_MODEL").apply();
                preferences.edit().remove("COURSE_SELECTED_SUBSCRIPTION_MODEL").apply();
                return;
            }
            default: {
                PaymentHandler paymentHandler = this.owner;
                W.s(paymentHandler.preferences, "SELECTED_DISCOUNT_MODEL");
                W.s(paymentHandler.preferences, "PRICE_WITHOUT_GST");
                return;
            }
        }
    }
}
