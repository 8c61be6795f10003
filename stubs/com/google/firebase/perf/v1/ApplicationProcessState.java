/*
 * Stand-in for ApplicationProcessState of Firebase Performance Monitoring
 * (com.google.firebase:firebase-perf), which builds on remote config that no registry serves here.
 */
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
