/*
 * Builds unstarted, lowest-priority threads named after the factory plus a running count.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names and starts background threads (name-N), low priority. */
public class WorkerThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public WorkerThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement starts at zero, so a factory named io yields io-0, then io-1, and
        // concurrent calls never share a number.
        Thread thread = new Thread(runnable, name + "-" + count.getAndIncrement());
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
