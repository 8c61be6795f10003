package futures;

/** What a cancelled SettableResultFuture holds as its value (AbstractFuture's Cancellation). */
public final class FutureCancellation {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public FutureCancellation(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
