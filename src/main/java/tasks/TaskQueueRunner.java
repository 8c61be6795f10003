package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs background tasks (OkHttp's TaskRunner); SHARED is the process-wide one. */
public final class TaskQueueRunner {
    public static final TaskQueueRunner SHARED = new TaskQueueRunner();
    public final ExecutorService executor = Executors.newCachedThreadPool();
}
