package shared;

/** A worker's outcome asking WorkManager to run it again later (ListenableWorker.Result.retry()). */
public final class RetryResult {
    @Override
    public String toString() {
        return "Retry";
    }
}
