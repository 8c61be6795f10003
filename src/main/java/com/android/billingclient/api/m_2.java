package com.android.billingclient.api;

import async.BackgroundTask;

import java.util.concurrent.Callable;

/** The work a BackgroundTask's future runs (kind 2): waits for the loader's sign-ins, then hands the result on. */
public final class m_2 implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        BackgroundTask task = (BackgroundTask) owner;
        task.state = 2;
        task.awaitClients();
        return null;
    }
}
