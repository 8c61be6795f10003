package connection;

import java.util.concurrent.TimeUnit;

import tasks.TaskQueueRunner;

/** Keeps idle connections for reuse (OkHttp's RealConnectionPool): 5 at most, for 5 time units. */
public class IdleConnectionPool {
    public final TaskQueueRunner taskRunner;
    public final int maxIdleConnections = 5;
    public final long keepAliveNanos;

    public IdleConnectionPool(TaskQueueRunner taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        this.keepAliveNanos = timeUnit.toNanos(5);
    }
}
