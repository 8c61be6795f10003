/*
 * Runs work for an owner and hands its result to the main thread. The constructor wraps a callable
 * in a TaskFuture whose completion calls postResult, which posts through one main-looper Handler
 * shared by every instance.
 */
package async;

import dispatch.MainThreadCallback;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.OperationCanceledException;

import com.android.billingclient.api.m_2;
import com.google.android.gms.auth.api.signin.internal.zbc;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    public volatile int state;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean delivered;
    public final TaskFuture future;
    public final zbc owner;
    public static Handler mainHandler;

    public BackgroundTask(zbc owner) {
        this.owner = owner;
        this.state = 1;
        this.cancelled = new AtomicBoolean();
        this.delivered = new AtomicBoolean();
        m_2 callable = new m_2(this, 2);
        this.future = new TaskFuture(this, callable);
    }

    // Waits at most five seconds for one permit per counted client.
    public final void awaitClients() {
        try {
            zbc owner = this.owner;
            Iterator it = owner.k.iterator();
            // Only clients whose e() returns true are counted; a count of 0 makes the acquire
            // return at once.
            int count = 0;
            while (it.hasNext()) {
                if (((GoogleApiClient) it.next()).e()) {
                    count++;
                }
            }
            try {
                owner.j.tryAcquire(count, 5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag cleared by catching the exception, so later code can
                // still see it.
                Thread.currentThread().interrupt();
            }
        } catch (OperationCanceledException e) {
            AtomicBoolean atomicBoolean = this.cancelled;
            // Swallowed only when the cancelled flag is set; otherwise rethrown.
            if (!atomicBoolean.get()) {
                throw e;
            }
        }
    }

    public final void postResult(Object obj) {
        Handler handler;
        // The class lock keeps the shared Handler from being created twice by tasks finishing on
        // different threads.
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new MainThreadCallback(23, this, obj));
    }

    @Override
    public final void run() {
        this.owner.b();
    }
}
