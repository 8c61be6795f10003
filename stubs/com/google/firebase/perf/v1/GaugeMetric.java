/*
 * Stand-in for GaugeMetric of Firebase Performance Monitoring (com.google.firebase:firebase-perf), which
 * builds on remote config that no registry serves here: a metric record (no members are called).
 */
package com.google.firebase.perf.v1;

public class GaugeMetric {
}
