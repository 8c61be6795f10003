package workutil;

import androidx.work.ListenableWorker;

import futures.SettableResultFuture;

/** WorkManager's WorkForegroundRunnable: the worker to promote and the future of that step. */
public class ForegroundWorkRunnable {
    public final SettableResultFuture future = new SettableResultFuture();
    public ListenableWorker worker;

    public ForegroundWorkRunnable(ListenableWorker worker) {
        this.worker = worker;
    }
}
