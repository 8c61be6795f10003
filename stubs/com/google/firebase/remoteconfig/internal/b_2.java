/*
 * Stand-in for the step of Firebase Remote Config's ConfigCacheClient.put that follows a successful
 * storage write (firebase-config is not served): the written set becomes the in-memory copy and the
 * task's result.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class b_2 implements SuccessContinuation<Void, ConfigContainer> {
    private final ConfigCacheClient cacheClient;
    private final ConfigContainer container;

    public b_2(ConfigCacheClient cacheClient, ConfigContainer container) {
        this.cacheClient = cacheClient;
        this.container = container;
    }

    @Override
    public Task<ConfigContainer> then(Void unused) {
        cacheClient.cached = Tasks.forResult(container);
        return cacheClient.cached;
    }
}
