/*
 * Stand-in for DeviceCacheManager of Firebase Performance Monitoring (firebase-perf is not served
 * here): the preferences (a) where the perf config is cached.
 */
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public volatile SharedPreferences a;
}
