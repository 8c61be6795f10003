/*
 * Stand-in for FirebasePerfUrlConnection of Firebase Performance Monitoring
 * (com.google.firebase:firebase-perf), which builds on remote config that no registry serves here.
 * No metrics are recorded: instrument hands back the connection it is given.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
