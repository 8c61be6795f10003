/*
 * Stand-in for PerfMetric of Firebase Performance Monitoring (com.google.firebase:firebase-perf),
 * which builds on remote config that no registry serves here. Under the shrinker's names: U() a
 * new builder, whose r() readies its message b for writing; P, Q and R attach a gauge, trace or
 * network-request metric to a message.
 */
package com.google.firebase.perf.v1;

public class PerfMetric {
    public GaugeMetric gaugeMetric;
    public TraceMetric traceMetric;
    public NetworkRequestMetric networkRequestMetric;

    public static Builder U() {
        return new Builder();
    }

    public static void P(PerfMetric metric, GaugeMetric gauge) {
        metric.gaugeMetric = gauge;
    }

    public static void Q(PerfMetric metric, TraceMetric trace) {
        metric.traceMetric = trace;
    }

    public static void R(PerfMetric metric, NetworkRequestMetric request) {
        metric.networkRequestMetric = request;
    }

    public static class Builder {
        public Object b = new PerfMetric();

        public void r() {
        }
    }
}
