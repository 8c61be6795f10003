package worker;

import futures.SettableResultFuture;

/**
 * The state of WorkManager's ConstraintTrackingWorker that its constraint callback touches
 * (f its lock, g whether constraints went unmet, h the result future), kept public here because
 * the library keeps it private.
 */
public class ConstraintTrackingWorker {
    public final Object f = new Object();
    public volatile boolean g;
    public final SettableResultFuture h = new SettableResultFuture();
}
