package app.prinovex;

import com.appx.core.activity.CustomAppCompatActivity;

import app.callbacks.CustomPaymentListener;

/**
 * Stand-in for the app's Google Play billing helper (app.prinovex.PlayBillingHelper, which wraps the
 * Play Billing library): billing is a service that is not rebuilt here. It holds the screen and its
 * listener like the helper does and answers unpaid: nothing is ever bought through it.
 */
public class PlayBillingHelper {
    public final CustomAppCompatActivity activity;
    public final CustomPaymentListener listener;

    public PlayBillingHelper(CustomAppCompatActivity activity, CustomPaymentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Ends the billing flow: no purchase was made. */
    public void cancel() {
        activity.dismissPleaseWaitDialog();
        listener.playBillingPaymentStatus(false, "Payment not completed");
    }
}
