/*
 * Stand-in for FirebaseRemoteConfig.updateActivatedConfigs (firebase-config is not served): the end
 * of activate, true when the activated set was written.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class b_2 implements Continuation<ConfigContainer, Boolean> {
    private final FirebaseRemoteConfig remoteConfig;

    public b_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Boolean then(Task<ConfigContainer> putTask) {
        return putTask.isSuccessful();
    }
}
