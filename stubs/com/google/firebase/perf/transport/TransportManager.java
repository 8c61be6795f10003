/*
 * Stand-in for TransportManager of Firebase Performance Monitoring
 * (com.google.firebase:firebase-perf), which builds on remote config that no registry serves here.
 * d is the shrinker's name of the step that sends a metric; nothing is sent here.
 */
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public class TransportManager {
    public void d(PerfMetric.Builder builder, ApplicationProcessState state) {
    }

    /** Sends a trace metric (c under the shrinker's name); nothing is sent here. */
    public void c(com.google.firebase.perf.v1.TraceMetric metric, ApplicationProcessState state) {
    }
}
