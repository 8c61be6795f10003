package app.callbacks;

/** Receives the app store billing's answers (PlayBillingHelper): a message, and whether the item was paid. */
public interface CustomPaymentListener {
    void playBillingMessage(String message);

    void playBillingPaymentStatus(boolean isVerified, String message);
}
