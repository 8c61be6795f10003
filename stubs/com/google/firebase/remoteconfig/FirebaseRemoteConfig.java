/*
 * Stand-in for FirebaseRemoteConfig (com.google.firebase:firebase-config, not served): b = the
 * executor its task steps run on, d = the cache of the activated config set.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor b;
    public final ConfigCacheClient d;

    public FirebaseRemoteConfig(Executor executor, ConfigCacheClient activatedConfigs) {
        this.b = executor;
        this.d = activatedConfigs;
    }
}
