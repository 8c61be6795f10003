/*
 * Stand-in for a Firebase Remote Config task body (firebase-config is not served); kind 1 is the
 * storage write of ConfigCacheClient.put: it writes the config set to the cache client's storage.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final int kind;
    private final ConfigCacheClient cacheClient;
    private final ConfigContainer container;

    public a_2(int kind, ConfigCacheClient cacheClient, ConfigContainer container) {
        this.kind = kind;
        this.cacheClient = cacheClient;
        this.container = container;
    }

    @Override
    public Void call() {
        return cacheClient.write(container);
    }
}
