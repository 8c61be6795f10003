package dispatch;

import async.BackgroundTask;

/** Runs on the main thread: kind 23 delivers a BackgroundTask's result (marks it delivered and finished). */
public final class MainThreadCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public MainThreadCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        BackgroundTask task = (BackgroundTask) target;
        task.delivered.set(true);
        task.state = 3;
    }
}
