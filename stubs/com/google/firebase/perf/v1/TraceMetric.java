/*
 * Stand-in for TraceMetric of Firebase Performance Monitoring (com.google.firebase:firebase-perf), which
 * builds on remote config that no registry serves here: a metric record (Builder.p() builds one).
 */
package com.google.firebase.perf.v1;

public class TraceMetric {
    /** Builds a TraceMetric; p() is the shrinker's name of build(). */
    public static class Builder {
        public TraceMetric p() {
            return new TraceMetric();
        }
    }
}
