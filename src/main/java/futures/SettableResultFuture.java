/*
 * Wraps a Guava SettableFuture that does the actual completing, waiting and listener calls, while
 * the value field keeps a readable copy of the first outcome. Every completing path writes value
 * only while it is still null, so the first outcome stays there.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * WorkManager's SettableFuture: completed by set, by another future (setFuture) or by cancel;
 * value shows its state (null while pending, a FutureCancellation once cancelled, the Throwable once failed,
 * else the result).
 */
public class SettableResultFuture<V> implements ListenableFuture<V> {
    public volatile Object value;
    private final SettableFuture<V> delegate = SettableFuture.create();

    public boolean set(V result) {
        if (value == null) {
            value = result;
        }
        // Returns the delegate's answer, which is false when it was already completed. A null
        // result leaves value null.
        return delegate.set(result);
    }

    public boolean setFuture(final ListenableFuture<? extends V> future) {
        // The listener runs on the thread that completes the source; setFuture answers true even
        // if this future is already done.
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Exception e) {
                // ExecutionException is unwrapped, so an IOException thrown in the source is
                // stored and passed on as the IOException itself.
                Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
                if (value == null) {
                    value = cause;
                }
                delegate.setException(cause);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (value == null) {
            value = new FutureCancellation(mayInterruptIfRunning, null);
        }
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
