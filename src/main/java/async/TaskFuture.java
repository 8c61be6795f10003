/*
 * A FutureTask that forwards its outcome to its BackgroundTask's main-thread delivery unless that
 * task's delivered flag is already set.
 */
package async;

import com.android.billingclient.api.m_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskFuture extends FutureTask {
    public final BackgroundTask owner;

    public TaskFuture(BackgroundTask backgroundTask, m_2 callable) {
        super(callable);
        this.owner = backgroundTask;
    }

    @Override
    public final void done() {
        BackgroundTask backgroundTask = this.owner;
        try {
            // done() runs after completion, so get() returns without waiting.
            Object obj = get();
            AtomicBoolean atomicBoolean = backgroundTask.delivered;
            if (!atomicBoolean.get()) {
                backgroundTask.postResult(obj);
            }
        } catch (InterruptedException e) {
        } catch (ExecutionException e2) {
            // Failures inside the callable are rethrown unchecked, keeping their original cause.
            throw new RuntimeException("An error occurred while executing doInBackground()", e2.getCause());
        } catch (CancellationException e3) {
            // A cancelled future still delivers, with null as the result.
            AtomicBoolean atomicBoolean2 = backgroundTask.delivered;
            if (!atomicBoolean2.get()) {
                backgroundTask.postResult(null);
            }
        } catch (Throwable th) {
            throw new RuntimeException("An error occurred while executing doInBackground()", th);
        }
    }
}
