/*
 * Runs wrapped tasks one at a time on the given executor; both methods lock this instance, so the
 * queue and active change together.
 */
package workutil;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** WorkManager's SerialExecutor: runs its tasks one after another on the given executor. */
public class SerialTaskExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new app.auth.DispatchRunnable(5, this, command));
        // A task starts at once only when none is active; otherwise it waits until scheduleNext is
        // called again.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // An empty queue leaves active null, so the next execute starts its task directly.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
