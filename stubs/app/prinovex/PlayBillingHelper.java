package app.prinovex;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.appx.core.activity.CustomAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CustomPaymentListener;

/**
 * Stand-in for the app's Google Play billing helper (app.prinovex.PlayBillingHelper, which wraps the
 * Play Billing library): billing is a service that is not rebuilt here. It holds the screen and its
 * listener like the helper does and answers unpaid: nothing is ever bought through it.
 */
public class PlayBillingHelper implements PurchasesResponseListener {
    public final CustomAppCompatActivity activity;
    public final CustomPaymentListener listener;

    public PlayBillingHelper(CustomAppCompatActivity activity, CustomPaymentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private BillingClient billingClient;

    /** The library's client, made on first use; no connection is started here, so it stays not ready and queries answer "disconnected". */
    public BillingClient getBillingClient() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity).setListener((result, purchases) -> cancel()).enablePendingPurchases().build();
        }
        return billingClient;
    }
    /** Products the store answered for; owned purchases are never taken as paid here. */
    public final List<ProductDetails> productDetails = new ArrayList<>();
    public boolean hasPendingAction;
    public Runnable pendingAction;

    /** Runs the action that waited for the billing setup. */
    public void runPendingAction() {
        hasPendingAction = false;
        if (pendingAction != null) pendingAction.run();
    }

    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        if (result.getResponseCode() == 0) productDetails.addAll(details);
    }

    /** Owned purchases: the stand-in grants nothing from them (unpaid). */
    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
    }

    /** Ends the billing flow: no purchase was made. */
    public void cancel() {
        activity.dismissPleaseWaitDialog();
        listener.playBillingPaymentStatus(false, "Payment not completed");
    }
}
