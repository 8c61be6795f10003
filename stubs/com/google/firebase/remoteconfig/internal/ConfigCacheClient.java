/*
 * Stand-in for ConfigCacheClient of Firebase Remote Config (firebase-config is not served): keeps one
 * config set in memory, written on its executor a (the real one writes a file, then caches it).
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class ConfigCacheClient {
    public final Executor a;
    /** What the storage holds (the real client's file). */
    ConfigContainer stored;
    /** The in-memory copy that get answers. */
    Task<ConfigContainer> cached = Tasks.forResult(null);

    public ConfigCacheClient(Executor executor) {
        this.a = executor;
    }

    /** The storage write (ConfigStorageClient.write). */
    public Void write(ConfigContainer container) {
        stored = container;
        return null;
    }

    /** The config set last put, or null before any. */
    public Task<ConfigContainer> get() {
        return cached;
    }
}
