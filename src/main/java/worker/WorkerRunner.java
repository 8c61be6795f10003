package worker;

import futures.SettableResultFuture;

/** WorkManager's WorkerWrapper as its cancellation listener sees it: the run's result future. */
public class WorkerRunner {
    public final SettableResultFuture resultFuture = new SettableResultFuture();
}
